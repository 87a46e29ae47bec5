/*
 * Opens the article edit dialog for the TON-N catalogue entry of the "Consommables d'impression"
 * lot and checks that its fields are filled from that entry. It then walks through rejected
 * entries, a failed save, an Annuler and a valid save. saisir types each entry and clicks Valider,
 * and Fenetres.fermerMessage closes the resulting message and returns its text. The modifier call
 * runs inside a Future that ends when the dialog closes, so the test waits on it after Annuler and
 * after the valid save. It then rereads the stored values from a fresh editing context.
 */
package org.zalmerix.sapics.client.attributions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.zalmerix.sapics.client.Fenetres;
import org.zalmerix.sapics.client.eof.model.EOArticleMarche;
import org.zalmerix.sapics.client.eof.model.EOCatalogueArticle;
import org.zalmerix.sapics.client.eof.model.EOLot;
import org.zalmerix.sapics.client.gui.ArticleSaisieView;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Saisie d'un article d'un lot : affichage, controles, enregistrement, annulation.
 */
public class ArticleSaisieCtrlTest {

	/**
	 * Returns the first object of the entity matching a one-placeholder qualifier format, with
	 * valeur filling the %@. An empty result makes objectAtIndex(0) fail rather than returning
	 * null.
	 */
	private static EOEnterpriseObject premier(EOEditingContext ec, String entite, String format, Object valeur) {
		return ec.objectsWithFetchSpecification(new EOFetchSpecification(entite, EOQualifier.qualifierWithQualifierFormat(format, new NSArray(valeur)), null)).objectAtIndex(0);
	}

	@Test
	public void lArticleSAfficheSeControleSEnregistreEtSAnnule() throws Exception {
		EOEditingContext ec = new EOEditingContext();
		EOLot lot = (EOLot) premier(ec, "Lot", "lotLibelle = %@", "Consommables d'impression");
		EOCatalogueArticle cat = (EOCatalogueArticle) premier(ec, "CatalogueArticle", "caarReference = %@", "TON-N");
		// The ArticleMarche row is found through the catalogue entry's article, the same article
		// the dialog edits.
		EOArticleMarche articleMarche = (EOArticleMarche) premier(ec, "ArticleMarche", "article = %@", cat.article());
		ArticleSaisieCtrl ctrl = new ArticleSaisieCtrl(ec);

		Future<Object> fin = Fenetres.ouvrir(() -> { ctrl.modifier(lot, cat, articleMarche); return null; });
		ArticleSaisieView vue = Fenetres.attendre(ArticleSaisieView.class);
		assertEquals("Cartouche de toner noir", vue.getTfIntitule().getText());
		assertEquals("TON-N", vue.getTfReference().getText());
		// The price is shown with a dot and two decimals, although the entries below type it with
		// a decimal comma.
		assertEquals("62.00", vue.getTfPrixUnitaire().getText());
		// Delay, warranty and max quantity are joined with bars so that one assertion covers all
		// three; the quantity field starts empty.
		assertEquals("10|24|", vue.getTfDelaiLivraison().getText() + "|" + vue.getTfDureeGarantie().getText() + "|" + vue.getTfQuantiteMax().getText());
		assertEquals(cat.taux(), vue.getTva().getSelectedItem());
		assertEquals(cat.article().codeMarche(), vue.getCodesNomenclature().getSelectedItem());

		// Each missing or non-integer field is refused with its message.
		String[][] erreurs = {
				{ "", "TON-N", "10", "24", "", "Merci de sp\u00e9cifier un libell\u00e9 pour cet article !" },
				{ "Toner", "", "10", "24", "", "Vous devez entrer une r\u00e9f\u00e9rence !" },
				{ "Toner", "TON-N", "", "24", "", "Vous devez entrer un d\u00e9lai de livraison !" },
				{ "Toner", "TON-N", "10", "", "", "Vous devez entrer une dur\u00e9e de garantie !" },
				{ "Toner", "TON-N", "dix", "24", "", "Vous devez sp\u00e9cifier un nombre ENTIER pour le d\u00e9lai de livraison !" },
				{ "Toner", "TON-N", "10", "2 ans", "", "Vous devez sp\u00e9cifier un nombre ENTIER pour la dur\u00e9e de garantie !" },
				{ "Toner", "TON-N", "10", "24", "cent", "Vous devez sp\u00e9cifier un nombre ENTIER pour la quantit\u00e9 !" } };
		// Each row gives label, reference, delay, warranty, quantity and the expected message. The
		// price (62,00) and the VAT index (1) stay valid, so only the faulty field can trigger the
		// message.
		for (String[] erreur : erreurs) {
			saisir(vue, erreur[0], erreur[1], erreur[2], erreur[3], erreur[4], "62,00", 1);
			assertEquals(erreur[5], Fenetres.fermerMessage());
		}
		// Index -1 clears the VAT combo's selection while every text field is valid, so the
		// missing rate is the only fault.
		saisir(vue, "Toner", "TON-N", "10", "24", "", "62,00", -1);
		assertEquals("Le taux de TVA est obligatoire !", Fenetres.fermerMessage());

		// A price that is not a number fails after the label is set: reported, nothing saved, and Annuler reverts it.
		saisir(vue, "Toner", "TON-N", "10", "24", "", "abc", 1);
		// Only the prefix is compared because the message continues past it.
		assertTrue(Fenetres.fermerMessage().startsWith("Erreur d'enregistrement de l'article."));
		// A new editing context reads what is stored, so the unchanged label shows that nothing
		// was saved.
		assertEquals("Cartouche de toner noir", premier(new EOEditingContext(), "Article", "artLibelle = %@", "Cartouche de toner noir").valueForKey("artLibelle"));
		Fenetres.sur(() -> {
			// A different type is picked before Annuler so that the reopening below can check that
			// this choice is not kept.
			vue.getTypesArticle().setSelectedIndex(1);
			vue.getBtnAnnuler().doClick();
		});
		fin.get(10, TimeUnit.SECONDS);
		// cat.article() lives in ec, the context the controller was built on, so this reads the
		// reverted in-memory value.
		assertEquals("Cartouche de toner noir", cat.article().artLibelle());

		// Reopened, the type shown is the article's, not the one chosen before Annuler. A valid entry
		// with a decimal comma stores the HT price and the TTC of the chosen rate, the lowest too.
		fin = Fenetres.ouvrir(() -> { ctrl.modifier(lot, cat, articleMarche); return null; });
		Fenetres.attendre(ArticleSaisieView.class);
		assertEquals(cat.article().typeArticle(), vue.getTypesArticle().getSelectedItem());
		saisir(vue, "Cartouche de toner noir XL", "TON-NXL", "8", "36", "50", "12,50", 0);
		fin.get(10, TimeUnit.SECONDS);
		// After the dialog closes, the field shows the typed 12,50 reformatted as 12.50.
		assertEquals("12.50", vue.getTfPrixUnitaire().getText());
		EOEditingContext ec2 = new EOEditingContext();
		EOCatalogueArticle enregistre = (EOCatalogueArticle) premier(ec2, "CatalogueArticle", "caarReference = %@", "TON-NXL");
		assertEquals(new BigDecimal("12.50"), enregistre.caarPrixHT());
		// TTC is HT with the rate at index 0 applied: 12.50 × 1.055 = 13.1875, stored with two
		// decimals as 13.19.
		assertEquals(new BigDecimal("13.19"), enregistre.valueForKey("caarPrixTTC"));
		// The type saved is ARTICLE, the article's own type that the reopened dialog showed.
		assertEquals("5.50|ARTICLE", enregistre.taux() + "|" + enregistre.article().typeArticle());
		assertEquals("Cartouche de toner noir XL", enregistre.article().artLibelle());
		EOArticleMarche marcheEnregistre = (EOArticleMarche) premier(ec2, "ArticleMarche", "article = %@", enregistre.article());
		// The 8, 36 and 50 typed in are stored on the ArticleMarche row of the saved article, not
		// on the catalogue entry.
		assertEquals("8|36|50", marcheEnregistre.artmLivraison() + "|" + marcheEnregistre.artmGarantie() + "|" + marcheEnregistre.artmQteControle());
	}

	/** Remplit le dialogue et clique sur Valider, sans attendre : un message peut s'ouvrir. */
	private static void saisir(ArticleSaisieView vue, String intitule, String reference, String delai, String garantie, String quantite, String prix, int tva) throws Exception {
		// All fields are set in one Fenetres.sur block, so the Valider click sees a complete
		// entry.
		Fenetres.sur(() -> {
			vue.getTfIntitule().setText(intitule);
			vue.getTfReference().setText(reference);
			vue.getTfDelaiLivraison().setText(delai);
			vue.getTfDureeGarantie().setText(garantie);
			vue.getTfQuantiteMax().setText(quantite);
			vue.getTfPrixUnitaire().setText(prix);
			vue.getTva().setSelectedIndex(tva);
		});
		// The click goes through plusTard rather than sur; afterwards the caller either closes a
		// message or waits on the dialog's Future.
		Fenetres.plusTard(() -> vue.getBtnValider().doClick());
	}
}
