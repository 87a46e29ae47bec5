/*
 * Lets the user search suppliers in a modal dialog and hand one back to the caller. The
 * constructor gives the view the same display group it fills. It routes the cancel button, the
 * search button and Enter in either filter field to rechercher, and a table double-click closes
 * the dialog. getFournisseur shows the dialog, then reads the group's selection, which annuler
 * empties first so the result is null. One controller is kept, so rows and selection carry over
 * between uses.
 */
package org.zalmerix.sapics.client.lots;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import org.zalmerix.sapics.client.eof.model.EOFournis;
import org.zalmerix.sapics.client.gui.FournisseurSelectView;
import org.zalmerix.sapics.client.swing.ZEOTable;
import org.zalmerix.sapics.client.utilities.StringCtrl;

/**
 * 
 * Contrôleur sur la vue de sélection de fournisseur.
 *
 */
public class FournisseurSelectCtrl {

	private EOEditingContext ec;
	private EODisplayGroup eod;

	private FournisseurSelectView myView;

	public FournisseurSelectCtrl(EOEditingContext globalEc) {

		ec = globalEc;

		eod = new EODisplayGroup();
		myView = new FournisseurSelectView(new JFrame(), true, eod);

		myView.getButtonAnnuler().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				annuler();
			}
		});
		myView.getButtonFind().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rechercher();
			}
		});
		myView.getTfFiltreCode().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rechercher();
			}
		});
		myView.getTfFiltreNom().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rechercher();
			}
		});

		myView.getMyEOTable().addListener(new ListenerFournis());

	}

	private static FournisseurSelectCtrl sharedInstance;
	/**
	 * Lazy single instance: the editing context is stored only on the first call, and later calls
	 * get the existing controller whatever context they pass.
	 */
	public static FournisseurSelectCtrl sharedInstance(EOEditingContext editingContext)	{
		if (sharedInstance == null)
			sharedInstance = new FournisseurSelectCtrl(editingContext);
		return sharedInstance;
	}

	/**
	 * Affiche la vue (modale) et renvoie le fournisseur sélectionné, ou null.
	 */
	public EOFournis getFournisseur()	{
		// The view was built with its modal flag set to true, so this call returns only once the
		// dialog is closed, for instance by annuler or a double-click.
		myView.setVisible(true);

		if (eod.selectedObjects().count() > 0)
			return (EOFournis)eod.selectedObject();

		return null;
	}


	public void rechercher() {

		// With both fields empty, no fetch is made, a message is shown and the table keeps its
		// previous rows.
		if (StringCtrl.chaineVide(myView.getTfFiltreNom().getText()) && StringCtrl.chaineVide(myView.getTfFiltreCode().getText()))	{

			EODialogs.runInformationDialog("ERREUR","Veuillez saisir un nom ou un code.");
			return;			
		}

		NSMutableArray mesQualifiers = new NSMutableArray();
		// These two conditions apply to every search; the typed filters below are added to them,
		// and all are joined with AND at the fetch.
		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("fouValide = 'O'", null));
		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("adrCivilite = %@", new NSArray("STR")));

		// The name is matched anywhere in the value and without regard to case: typing "dup" gives
		// the pattern "*dup*".
		if (!StringCtrl.chaineVide(myView.getTfFiltreNom().getText()))
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("nom caseInsensitiveLike %@", new NSArray("*" + myView.getTfFiltreNom().getText() + "*")));

		// The code must match exactly after upper-casing, so typing "ab12" searches for "AB12".
		if (!StringCtrl.chaineVide(myView.getTfFiltreCode().getText()))
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("fouCode = %@", new NSArray(myView.getTfFiltreCode().getText().toUpperCase())));

		EOFetchSpecification fs = new EOFetchSpecification("Fournis", new EOAndQualifier(mesQualifiers), null);
		// The fetched objects replace the group's contents, and the table is then told to redraw.
		eod.setObjectArray(ec.objectsWithFetchSpecification(fs));

		myView.getMyEOTable().updateData();
	}


	public void annuler() {

		// Emptying the selection before closing makes getFournisseur return null even if a row was
		// highlighted.
		eod.setSelectionIndexes(new NSArray());
		myView.dispose();
	}


	private class ListenerFournis implements ZEOTable.ZEOTableListener {

		public void onSelectionChanged() {
		};

		/**
		 * Closing here leaves the selection untouched, so getFournisseur returns the selected
		 * supplier.
		 */
		public void onDbClick() {
			myView.dispose();
		}
	}


}
