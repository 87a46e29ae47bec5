/*
 * Holds one MarchesView and the two display groups it shows, and keeps them in step. Any search
 * trigger builds an AND of qualifiers from the view's widgets, fetches marches into the first
 * group, refreshes its table, then reloads the lots of the selected marche. A selection change in
 * the marches table reloads only the lots. The constructor fills and selects the exercice combo
 * before wiring listeners, and ends with a first search so both lists start filled.
 */
package org.zalmerix.sapics.client.marches;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.zalmerix.sapics.client.eof.model.EOExercice;
import org.zalmerix.sapics.client.eof.model.EOLot;
import org.zalmerix.sapics.client.eof.model.EOMarche;
import org.zalmerix.sapics.client.eof.model.EOParametreMarche;
import org.zalmerix.sapics.client.eof.model.EOPassationMarche;
import org.zalmerix.sapics.client.gui.MarchesView;
import org.zalmerix.sapics.client.swing.ZEOTable;
import org.zalmerix.sapics.client.utilities.CocktailUtilities;
import org.zalmerix.sapics.client.utilities.DateCtrl;
import org.zalmerix.sapics.client.utilities.StringCtrl;

/**
 * Controleur du panneau des marches : recherche des marches et liste des lots du marche selectionne.
 */
public class MarchesCtrl {

	/**
	 * Created lazily by sharedInstance(); the public constructor can still build separate
	 * instances.
	 */
	private static MarchesCtrl sharedInstance;

	private EOEditingContext ec;
	private MarchesView myView;

	private EODisplayGroup eodMarches = new EODisplayGroup();
	private EODisplayGroup eodLots = new EODisplayGroup();

	public MarchesCtrl(EOEditingContext editingContext) {
		super();

		ec = editingContext;
		// The view's tables read these same display groups, so what is set in them here is what
		// the tables show after updateData().
		myView = new MarchesView(eodMarches, eodLots);

		// The combo is filled before its listener is added, so the refill does not search.
		myView.setListeExercices(EOExercice.find(ec));
		myView.getExercices().setSelectedItem(EOExercice.exerciceCourant(ec));

		myView.getBtnRechercher().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rechercher();
			}
		});
		myView.getTfFiltreMarche().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rechercher();
			}
		});
		myView.getExercices().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rechercher();
			}
		});

		myView.getMyEOTableMarches().addListener(new ListenerMarches());

		// First search, run with the current exercice already selected.
		rechercher();
	}

	/**
	 * The editing context of the first call is kept; later arguments are ignored.
	 */
	public static MarchesCtrl sharedInstance(EOEditingContext ec) {
		if (sharedInstance == null)
			sharedInstance = new MarchesCtrl(ec);
		return sharedInstance;
	}

	public MarchesView getView() {
		return myView;
	}

	/**
	 * Marches non supprimes de l'exercice selectionne (ou, si le parametre CTRL_DATES_MARCHE vaut O,
	 * dont les dates couvrent une partie de son annee), du type et de la validite choisis, filtres
	 * sur le marche, le lot et le code nomenclature, tries par index.
	 */
	public void rechercher() {

		NSMutableArray mesQualifiers = new NSMutableArray();
		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marSuppr = %@", new NSArray("N")));

		EOExercice exercice = (EOExercice)myView.getExercices().getSelectedItem();
		if (exercice != null) {
			// A null parameter value falls back to DEFAULT_VALUE_CTRL_DATES.
			String ctrlDates = EOParametreMarche.getValue(ec, EOParametreMarche.ID_CTRL_DATES);
			if (ctrlDates == null)
				ctrlDates = EOParametreMarche.DEFAULT_VALUE_CTRL_DATES;

			if ("O".equals(ctrlDates)) {
				// Overlap with the year: for exercice 2024 a marche is kept if it starts before
				// 01/01/2025 and ends on or after the exercice start, so one running from 2023 to
				// 2026 matches.
				mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marDebut < %@", new NSArray(DateCtrl.stringToDate("01/01/" + (exercice.exeExercice().intValue() + 1)))));
				mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marFin >= %@", new NSArray(EOExercice.debutExercice(exercice))));
			}
			else
				mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("exercice = %@", new NSArray(exercice)));
		}

		// The combo shows EXTERNE where the passation type is MARCHE.
		String typePassation = "INTERNE".equals(myView.getTypesMarche().getSelectedItem()) ? EOPassationMarche.TYPE_PASSATION_INTERNE : EOPassationMarche.TYPE_PASSATION_MARCHE;
		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("passationmarche.pasType = %@", new NSArray(typePassation)));

		// Any validity choice other than VALIDE searches non-valid marches.
		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marValide = %@", new NSArray("VALIDE".equals(myView.getValidite().getSelectedItem()) ? "O" : "N")));

		String filtreMarche = myView.getTfFiltreMarche().getText().trim();
		if (!StringCtrl.chaineVide(filtreMarche)) {
			// The label contains the text, ignoring case, OR, when the text parses as an int, the
			// index equals it: 12 finds index 12 and labels containing 12, while abc finds labels
			// only.
			NSMutableArray orQualifiers = new NSMutableArray();
			orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marLibelle caseInsensitiveLike %@", new NSArray("*" + filtreMarche + "*")));
			if (CocktailUtilities.isInteger(filtreMarche))
				orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marIndex = %@", new NSArray(Integer.valueOf(filtreMarche))));
			mesQualifiers.addObject(new EOOrQualifier(orQualifiers));
		}

		// Keeps a marche if any of its lots has a matching label; the blank test uses the raw
		// text, the pattern uses the trimmed text.
		if (!StringCtrl.chaineVide(myView.getTfFiltreLot().getText()))
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lots.lotLibelle caseInsensitiveLike %@", new NSArray("*" + myView.getTfFiltreLot().getText().trim() + "*")));

		// Unlike the other filters this one is a prefix match: 30 becomes 30*, matching codes that
		// start with 30.
		if (!StringCtrl.chaineVide(myView.getTfFiltreCn().getText()))
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lots.lotNomenclatures.codemarche.cmCode caseInsensitiveLike %@", new NSArray(myView.getTfFiltreCn().getText().trim() + "*")));

		NSArray mySort = new NSArray(new EOSortOrdering("marIndex", EOSortOrdering.CompareAscending));
		EOFetchSpecification fs = new EOFetchSpecification("Marche", new EOAndQualifier(mesQualifiers), mySort);
		eodMarches.setObjectArray(ec.objectsWithFetchSpecification(fs));
		// Fires a data change through ZEOTableModel, so the sorter re-sorts and the table shows
		// the new rows.
		myView.getMyEOTableMarches().updateData();

		// The lots follow the marche selection as it stands after the refetch, and are emptied
		// when none is selected.
		listerLots();
	}

	/** Lots du marche selectionne ; aucun sans selection */
	private void listerLots() {
		EOMarche marche = (EOMarche)eodMarches.selectedObject();
		eodLots.setObjectArray(marche == null ? new NSArray() : EOLot.findForMarche(ec, marche));
		myView.getMyEOTableLots().updateData();
	}

	private class ListenerMarches implements ZEOTable.ZEOTableListener {
		/**
		 * A double click on a marche does nothing.
		 */
		public void onDbClick() {
		}
		public void onSelectionChanged() {
			listerLots();
		}
	}

}
