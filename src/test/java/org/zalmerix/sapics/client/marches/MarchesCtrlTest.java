/*
 * Tests the contract panel obtained from MarchesCtrl.sharedInstance. Because the view comes from a
 * shared instance, ouvrir resets every criterion before each test to 2025, EXTERNE, VALIDE with
 * empty text filters, so one test's filters do not leak into the next. rechercher sets the same
 * widgets a user would, submits with Enter in the contract filter and returns column 1 of the
 * contract table as a list string. colonne reads any column of a JTable into a list. The
 * date-control test changes a stored parameter and restores it in a finally block.
 */
package org.zalmerix.sapics.client.marches;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.sapics.client.Fenetres;
import org.zalmerix.sapics.client.eof.model.EOParametreMarche;
import org.zalmerix.sapics.client.gui.MarchesView;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Le panneau des marches : recherche a l'ouverture, filtres, lots du marche selectionne.
 */
public class MarchesCtrlTest {

	/**
	 * Panel view shared by all tests, assigned through Fenetres.sur in ouvrir before each one.
	 */
	private MarchesView vue;

	@Before
	public void ouvrir() throws Exception {
		Fenetres.sur(() -> vue = MarchesCtrl.sharedInstance(new EOEditingContext()).getView());
		// Baseline criteria: with these, the contract table lists [1, 2], which the tests compare
		// against.
		rechercher("2025", "EXTERNE", "VALIDE", "", "", "");
	}

	@Test
	public void lesMarchesDeLExerciceCourantSontListesALOuverture() {
		assertEquals("2025", vue.getExercices().getSelectedItem().toString());
		// Column 1 of the contract table holds the index that every assertion in this class
		// compares.
		assertEquals("[1, 2]", colonne(vue.getMyEOTableMarches(), 1).toString());
	}

	@Test
	public void chaqueFiltreRestreintLaListe() throws Exception {
		// Each call changes one criterion from the baseline, which lists [1, 2]. For example, a
		// lot filter of serveur keeps only contract 2, and 2024 instead of 2025 keeps only
		// contract 1.
		assertEquals("[4]", rechercher("2025", "INTERNE", "VALIDE", "", "", ""));
		assertEquals("[3]", rechercher("2025", "EXTERNE", "INVALIDE", "", "", ""));
		assertEquals("[1]", rechercher("2024", "EXTERNE", "VALIDE", "", "", ""));
		assertEquals("[2]", rechercher("2025", "EXTERNE", "VALIDE", "INFORMATIQUE", "", ""));
		assertEquals("[1]", rechercher("2025", "EXTERNE", "VALIDE", "1", "", ""));
		assertEquals("[2]", rechercher("2025", "EXTERNE", "VALIDE", "", "serveur", ""));
		assertEquals("[1]", rechercher("2025", "EXTERNE", "VALIDE", "", "", "01"));
		// A cn filter of 03 matches no contract, so the table is empty and prints as [].
		assertEquals("[]", rechercher("2025", "EXTERNE", "VALIDE", "", "", "03"));
	}

	@Test
	public void avecLeControleDesDatesLesMarchesChevauchantLAnneeSontListes() throws Exception {
		EOEditingContext ec = new EOEditingContext();
		// The parameter is changed and saved through its own editing context. The finally block
		// sets it back to N even when the assertion fails, so the other tests keep running without
		// date control.
		EOParametreMarche parametre = EOParametreMarche.find(ec, EOParametreMarche.ID_CTRL_DATES);
		parametre.takeValueForKey("O", "paramValue");
		ec.saveChanges();
		try {
			// Without date control the same criteria give [4], as in chaqueFiltreRestreintLaListe;
			// with it, contract 2 is added.
			assertEquals("[2, 4]", rechercher("2025", "INTERNE", "VALIDE", "", "", ""));
		}
		finally {
			parametre.takeValueForKey("N", "paramValue");
			ec.saveChanges();
		}
	}

	@Test
	public void selectionnerUnMarcheListeSesLots() throws Exception {
		// Row 0 is contract 1 in the baseline list, and selecting it fills the lots table.
		// Clearing the selection must empty that table again.
		Fenetres.sur(() -> vue.getMyEOTableMarches().setRowSelectionInterval(0, 0));
		assertEquals("[Consommables d'impression, Papeterie]", colonne(vue.getMyEOTableLots(), 1).toString());
		Fenetres.sur(() -> vue.getMyEOTableMarches().clearSelection());
		assertEquals(0, vue.getMyEOTableLots().getRowCount());
	}

	/** Regle les criteres comme l'utilisateur, valide par Entree dans le filtre marche, et rend les index listes. */
	private String rechercher(String exercice, String type, String validite, String marche, String lot, String cn) throws Exception {
		Fenetres.sur(() -> {
			vue.getTypesMarche().setSelectedItem(type);
			vue.getValidite().setSelectedItem(validite);
			vue.getTfFiltreMarche().setText(marche);
			vue.getTfFiltreLot().setText(lot);
			vue.getTfFiltreCn().setText(cn);
			// The year is picked by comparing each item's text. A year not in the combo leaves the
			// current selection as it is, and if several items match, the last one wins.
			for (int i = 0; i < vue.getExercices().getItemCount(); i++)
				if (vue.getExercices().getItemAt(i).toString().equals(exercice))
					vue.getExercices().setSelectedIndex(i);
			// Enter in the contract filter runs the search with every criterion set above, and the
			// table is read once sur has returned.
			vue.getTfFiltreMarche().postActionEvent();
		});
		return colonne(vue.getMyEOTableMarches(), 1).toString();
	}

	/**
	 * Copies the cells of one column in row order; an empty table gives an empty list, printed as
	 * [].
	 */
	private static List<Object> colonne(JTable table, int colonne) {
		List<Object> valeurs = new ArrayList<Object>();
		for (int i = 0; i < table.getRowCount(); i++)
			valeurs.add(table.getValueAt(i, colonne));
		return valeurs;
	}
}
