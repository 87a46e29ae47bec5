/*
 * Drives the supplier selection dialog through the Fenetres helpers. Each test opens it with
 * Fenetres.ouvrir, whose Future yields what getFournisseur returns, and waits for its
 * FournisseurSelectView. It then acts on the Swing components and finally reads the Future. The
 * first test searches with no filter, expects a message and an empty table, then cancels and
 * expects null. The second filters on a name fragment and double-clicks the one row found.
 */
package org.zalmerix.sapics.client.lots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.zalmerix.sapics.client.Fenetres;
import org.zalmerix.sapics.client.eof.model.EOFournis;
import org.zalmerix.sapics.client.gui.FournisseurSelectView;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Selection d'un fournisseur.
 */
public class FournisseurSelectCtrlTest {

	@Test
	public void sansFiltreUnMessageDemandeUnNomEtAnnulerRendNull() throws Exception {
		FournisseurSelectCtrl ctrl = new FournisseurSelectCtrl(new EOEditingContext());
		Future<EOFournis> choix = Fenetres.ouvrir(ctrl::getFournisseur);
		FournisseurSelectView vue = Fenetres.attendre(FournisseurSelectView.class);

		// The click is queued with plusTard and the message text is then read through
		// fermerMessage; the table must still be empty afterwards.
		Fenetres.plusTard(() -> vue.getButtonFind().doClick());
		assertEquals("Veuillez saisir un nom ou un code.", Fenetres.fermerMessage());
		assertEquals(0, vue.getMyEOTable().getRowCount());

		Fenetres.sur(() -> vue.getButtonAnnuler().doClick());
		// The bounded wait makes a dialog that never returns fail the test with a TimeoutException
		// after 10 seconds instead of hanging it.
		assertNull(choix.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void unePartieDuNomTrouveLesFournisseursValidesEtLeDoubleClicRendLeFournisseur() throws Exception {
		FournisseurSelectCtrl ctrl = new FournisseurSelectCtrl(new EOEditingContext());
		Future<EOFournis> choix = Fenetres.ouvrir(ctrl::getFournisseur);
		FournisseurSelectView vue = Fenetres.attendre(FournisseurSelectView.class);

		// BUREAU ANCIEN is no longer valid: only BUROTIC is found.
		Fenetres.sur(() -> {
			vue.getTfFiltreNom().setText("bur");
			// postActionEvent notifies the field's action listeners as Enter would, and that is
			// what starts the search here.
			vue.getTfFiltreNom().postActionEvent();
		});
		assertEquals(1, vue.getMyEOTable().getRowCount());
		// Column 1 shows the supplier name, while the code of the chosen record is checked through
		// fouCode below.
		assertEquals("BUROTIC", vue.getMyEOTable().getValueAt(0, 1));

		// The double-click on row 0 is what ends the dialog, so the Future then yields the BUROT
		// record.
		Fenetres.doubleClic(vue.getMyEOTable(), 0);
		assertEquals("BUROT", choix.get(10, TimeUnit.SECONDS).valueForKey("fouCode"));
	}
}
