/*
 * Drives the catalogue selection dialog twice for the supplier with code BUROT. Each time the
 * controller call is started through Fenetres.ouvrir, which returns a Future, and the test then
 * waits for the CatalogueSelectView. A double-click on the second row must resolve the Future with
 * the catalogue whose label that row showed. The Annuler button must resolve it with null.
 */
package org.zalmerix.sapics.client.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.zalmerix.sapics.client.Fenetres;
import org.zalmerix.sapics.client.eof.model.EOCatalogue;
import org.zalmerix.sapics.client.eof.model.EOFournis;
import org.zalmerix.sapics.client.gui.CatalogueSelectView;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Selection d'un catalogue parmi ceux d'un fournisseur.
 */
public class CatalogueSelectCtrlTest {

	@Test
	public void leDoubleClicRendLeCatalogueChoisiEtAnnulerRendNull() throws Exception {
		EOEditingContext ec = new EOEditingContext();
		EOFournis burotic = (EOFournis) ec.objectsWithFetchSpecification(new EOFetchSpecification("Fournis",
				EOQualifier.qualifierWithQualifierFormat("fouCode = %@", new NSArray("BUROT")), null)).objectAtIndex(0);
		CatalogueSelectCtrl ctrl = new CatalogueSelectCtrl(ec);

		Future<EOCatalogue> choix = Fenetres.ouvrir(() -> ctrl.getCatalogue(burotic));
		CatalogueSelectView vue = Fenetres.attendre(CatalogueSelectView.class);
		// The fetched supplier has three catalogues, so the table shows three rows.
		assertEquals(3, vue.getMyEOTable().getRowCount());
		// Row 1, column 0 is read before the click so that the returned catcatLibelle can be
		// compared with what the table showed.
		Object libelle = vue.getMyEOTable().getValueAt(1, 0);
		Fenetres.doubleClic(vue.getMyEOTable(), 1);
		assertEquals(libelle, choix.get(10, TimeUnit.SECONDS).valueForKey("catLibelle"));

		choix = Fenetres.ouvrir(() -> ctrl.getCatalogue(burotic));
		Fenetres.attendre(CatalogueSelectView.class);
		// The view from the first wait is clicked, so the test expects the controller to show the
		// same view instance again.
		Fenetres.sur(() -> vue.getBtnAnnuler().doClick());
		assertNull(choix.get(10, TimeUnit.SECONDS));
	}
}
