/*
 * Edits one article across three linked records: the article (label, type, nomenclature code), its
 * catalogue link (reference, HT and TTC price, VAT rate) and its market entry (quantity, delivery
 * delay, warranty). modifier stores the records, loads the lot's nomenclature codes when a lot is
 * given, fills the fields through actualiser and shows the view. valider checks the fields, writes
 * them back, computes the TTC price, saves the editing context and closes. annuler reverts the
 * editing context instead.
 */
package org.zalmerix.sapics.client.attributions;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSValidation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JFrame;

import org.zalmerix.sapics.client.eof.model.EOArticle;
import org.zalmerix.sapics.client.eof.model.EOArticleMarche;
import org.zalmerix.sapics.client.eof.model.EOCatalogueArticle;
import org.zalmerix.sapics.client.eof.model.EOCodeMarche;
import org.zalmerix.sapics.client.eof.model.EOLot;
import org.zalmerix.sapics.client.eof.model.EOLotNomenclature;
import org.zalmerix.sapics.client.eof.model.EOTaux;
import org.zalmerix.sapics.client.eof.model.EOTypeArticle;
import org.zalmerix.sapics.client.gui.ArticleSaisieView;
import org.zalmerix.sapics.client.utilities.CocktailUtilities;
import org.zalmerix.sapics.client.utilities.StringCtrl;

/**
 * Gere l'ecran d'edition / de visualisation d'un article d'un lot, avec son catalogue et avec sa transposition
 * dans le marche.
 */
public class ArticleSaisieCtrl {

	private static ArticleSaisieCtrl sharedInstance;

	private EOEditingContext ec;
	/**
	 * Created at field initialisation, before the constructor body, so the listeners below attach
	 * to this view.
	 */
	private ArticleSaisieView myView = new ArticleSaisieView(new JFrame(), true);
	
	private EOLot 				currentLot;								// Lot auquel appartient l'article
	private EOCatalogueArticle 	currentCatalogueArticle;				// Relation unissant l'article au catalogue de reference
	private EOArticle 			currentArticle;							// Reference a l'article lui-meme
	private EOArticleMarche 	currentArticleMarche;						// Quantite, delai de livraison, garantie de l'article dans le marche

	/** Constructeur */
	public ArticleSaisieCtrl(EOEditingContext globalEc)	 {
		super();
		ec = globalEc;

		myView.getBtnValider().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				valider();
			}
		});
		myView.getBtnAnnuler().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				annuler();
			}
		});

		// VAT rates and article types are fetched only here, so the shared instance keeps the
		// lists loaded at first use.
		myView.setTvas(EOTaux.find(ec));
		myView.setTypesArticle(EOTypeArticle.fetchAll(ec));
		myView.pack();

	} 

    public static ArticleSaisieCtrl sharedInstance(EOEditingContext ec) {
        if (sharedInstance == null) {
            sharedInstance = new ArticleSaisieCtrl(ec);
        }
        return sharedInstance;
    }


	/** modifie les valeurs d'un article 
	 * @param lot lot en cours - peut etre null
	 * @param cat relatio catalogue/article a modifier
	 * @param articleMarche articleMarche a modifier
	 * */
	public void modifier(EOLot lot, EOCatalogueArticle cat, EOArticleMarche articleMarche) {
		currentLot = lot;
		currentCatalogueArticle = cat;
		// cat must not be null: its article is read here, and actualiser reads it without checks.
		currentArticle = currentCatalogueArticle.article();
		currentArticleMarche = articleMarche;
		
		// With a null lot the nomenclature list is not replaced and keeps the codes from the
		// previous call.
		if (lot != null)
			myView.setCodesNomenclatures((NSArray)EOLotNomenclature.findForLot(ec, currentLot).valueForKey("codemarche"));

		actualiser();
		
		myView.setVisible(true);
		
	}
	
	
	
		/**
		 * Resets every field so values from the previous article never remain. No TVA is selected,
		 * which valider rejects, and nomenclature index 0 means no choice, which valider maps to a
		 * null code.
		 */
		private void clearTextField()	{
		
		myView.getTfIntitule().setText("");
		myView.getTfReference().setText("");
		myView.getTfConditionnement().setText("");
		myView.getTfPrixUnitaire().setText("");
		myView.getTfQuantiteMax().setText("");
		myView.getTfDelaiLivraison().setText("");
		myView.getTfDureeGarantie().setText("");
		myView.getTva().setSelectedIndex(-1);
		myView.getCodesNomenclature().setSelectedIndex(0);
		
	}
	
	/** Met a jour l'affichage 
	 */
	private void actualiser()	{
		
		clearTextField();
		
		// Each field is filled only when its source value exists; otherwise it stays empty from
		// clearTextField.
		if(currentCatalogueArticle.caarPrixHT() != null)
			myView.getTfPrixUnitaire().setText(currentCatalogueArticle.caarPrixHT().toString());

		if (currentArticle != null && currentArticle.artLibelle() != null)
			myView.getTfIntitule().setText(currentCatalogueArticle.article().artLibelle());
		
		if (currentCatalogueArticle.caarReference() != null)
			myView.getTfReference().setText(currentCatalogueArticle.caarReference());
		
		if (currentArticleMarche != null && currentArticleMarche.artmLivraison() != null)
			myView.getTfDelaiLivraison().setText(currentArticleMarche.artmLivraison().toString());

		if (currentArticleMarche != null && currentArticleMarche.artmQteControle() != null)
			myView.getTfQuantiteMax().setText(currentArticleMarche.artmQteControle().toString());

		if (currentArticleMarche != null && currentArticleMarche.artmGarantie() != null)
			myView.getTfDureeGarantie().setText(currentArticleMarche.artmGarantie().toString());

		// Selects the rate attached to the catalogue link; this is the rate valider requires and
		// reuses for the TTC price.
		myView.getTva().setSelectedItem(currentCatalogueArticle.taux());

		// Without a code the combo stays on index 0, the no-choice entry set by clearTextField.
		if (currentArticle != null && currentArticle.codeMarche() != null)
			myView.getCodesNomenclature().setSelectedItem(currentArticle.codeMarche());

		if (currentArticle != null)
			myView.getTypesArticle().setSelectedItem(currentArticle.typeArticle());

	}



	private void valider()	{

		try {
			// Checks run in order, and the first failure stops the save. Presence comes before
			// format, so a delivery delay of "abc" passes the empty check and then fails the
			// integer check.
			if (myView.getTfIntitule().getText().length() == 0)
				throw new NSValidation.ValidationException("Merci de sp\u00e9cifier un libell\u00e9 pour cet article !");

			if (myView.getTfReference().getText().length() == 0)
				throw new NSValidation.ValidationException("Vous devez entrer une r\u00e9f\u00e9rence !");

			if (myView.getTfDelaiLivraison().getText().length() == 0)
				throw new NSValidation.ValidationException("Vous devez entrer un d\u00e9lai de livraison !");
			
			if (myView.getTfDureeGarantie().getText().length() == 0)
				throw new NSValidation.ValidationException("Vous devez entrer une dur\u00e9e de garantie !");
			
			if (myView.getTva().getSelectedIndex() < 0)
				throw new NSValidation.ValidationException("Le taux de TVA est obligatoire !");

			if (!CocktailUtilities.isInteger(myView.getTfDelaiLivraison().getText()))
				throw new NSValidation.ValidationException("Vous devez sp\u00e9cifier un nombre ENTIER pour le d\u00e9lai de livraison !");

			if (!CocktailUtilities.isInteger(myView.getTfDureeGarantie().getText()))
				throw new NSValidation.ValidationException("Vous devez sp\u00e9cifier un nombre ENTIER pour la dur\u00e9e de garantie !");
			
			// Quantity is optional: empty passes, but any text must be an integer.
			if (myView.getTfQuantiteMax().getText().length() > 0 && !CocktailUtilities.isInteger(myView.getTfQuantiteMax().getText()))
				throw new NSValidation.ValidationException("Vous devez sp\u00e9cifier un nombre ENTIER pour la quantit\u00e9 !");

			currentArticle.setArtLibelle(myView.getTfIntitule().getText());
			currentArticle.setTypeArticleRelationship((EOTypeArticle)myView.getTypesArticle().getSelectedItem());
			
			// Index 0 is the no-choice entry, so it clears the article's code.
			if (myView.getCodesNomenclature().getSelectedIndex() > 0)
				currentArticle.setCodeMarcheRelationship((EOCodeMarche)myView.getCodesNomenclature().getSelectedItem());
			else
				currentArticle.setCodeMarcheRelationship(null);
						
			currentCatalogueArticle.setCaarReference(myView.getTfReference().getText());
			
			// A comma is turned into a dot and written back to the field, so "12,50" becomes
			// "12.50" before parsing. An empty or non-numeric price makes BigDecimal throw, which
			// the generic branch reports as a save error.
			myView.getTfPrixUnitaire().setText(StringCtrl.replace(myView.getTfPrixUnitaire().getText(), ",", "."));
			currentCatalogueArticle.setCaarPrixHT(new BigDecimal(myView.getTfPrixUnitaire().getText()));

			// An empty quantity leaves the existing market value unchanged.
			if (myView.getTfQuantiteMax().getText().length() > 0)
				currentArticleMarche.setArtmQteControle(new Integer(myView.getTfQuantiteMax().getText()));
			
			// Uses the HT price just stored and the rate chosen in the combo, rounded to 2 decimals.
			BigDecimal prixTTC = CocktailUtilities.prixTTC(currentCatalogueArticle.caarPrixHT(), ((EOTaux)myView.getTva().getSelectedItem()).tvaTaux(), 2);
			
			currentCatalogueArticle.setCaarPrixTTC(prixTTC);
			// Both integers were already checked above, so these conversions do not fail on
			// format.
			currentArticleMarche.setArtmLivraison(new Integer(myView.getTfDelaiLivraison().getText()));
			currentArticleMarche.setArtmGarantie(new Integer(myView.getTfDureeGarantie().getText()));
			currentCatalogueArticle.setTauxRelationship((EOTaux)myView.getTva().getSelectedItem());
			
			// Commits every pending change in the editing context. If saving throws, the dialog
			// stays open and the changes remain pending.
			ec.saveChanges();
			myView.dispose();
			
		} catch (NSValidation.ValidationException ex) {
			// Shows only the validation message, and the dialog stays open for correction.
			EODialogs.runErrorDialog("ERREUR",CocktailUtilities.getErrorDialog(ex));
		} catch (Exception e) {
			EODialogs.runErrorDialog("ERREUR","Erreur d'enregistrement de l'article.\n" + CocktailUtilities.getErrorDialog(e));
			e.printStackTrace();
		}
		

	}
	
	public void annuler()	{
		
		// Discards every unsaved change in the editing context, not only the ones made in this
		// dialog.
		ec.revert();
		myView.dispose();
		
	}

}
