/*
 * Checks the model classes' static finders and creer factories against the fetched data. Each test
 * uses a new EOEditingContext created in @Before. Fixtures are looked up with un, which fails
 * unless exactly one object matches. Finder results are compared as text through valeurs, or
 * through valeursTriees when the finder's order is not fixed. The creer tests check the defaults
 * and relationships set on the new object and that it is registered as inserted in the context.
 * Two tests save and then read through another context, and error paths that show a message run
 * through Fenetres.ouvrir so the message can be closed.
 */
package org.zalmerix.sapics.client.eof.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.application.client.eof.EOUtilisateur;
import org.zalmerix.fwkcktlcompta.client.metier.EOPlanComptableExer;
import org.zalmerix.sapics.client.Fenetres;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Les finders et les creer du modele, sur les donnees du serveur de remplacement (donnees.txt).
 */
public class ModeleTest {

	/**
	 * Replaced before each test. comptesDuCodeExerTriesParNumero also reassigns it after a save,
	 * so that codeExer and the later lookups read stored data.
	 */
	private EOEditingContext ec;

	@Before
	public void nouveauContexte() {
		ec = new EOEditingContext();
	}

	/** Le seul objet de l'entite qui correspond au qualifier. */
	private static EOEnterpriseObject un(EOEditingContext ec, String entite, String format, Object... valeurs) {
		// The varargs fill the %@ placeholders in order; when there are no values, the format
		// holds its constants inline, as in lot1.
		NSArray trouves = ec.objectsWithFetchSpecification(new EOFetchSpecification(entite,
				EOQualifier.qualifierWithQualifierFormat(format, new NSArray(Arrays.asList(valeurs))), null));
		// The message names the entity and the format, so a fixture matching zero or several
		// objects is identified.
		assertEquals(entite + " " + format, 1, trouves.count());
		return (EOEnterpriseObject)trouves.objectAtIndex(0);
	}

	private static String valeurs(NSArray objets, String cle) {
		// valueForKeyPath yields one value per object in the finder's own order, so this checks
		// the sorting as well as the content.
		return objets.valueForKeyPath(cle).toString();
	}

	/** Pour les finders sans tri. */
	private static String valeursTriees(NSArray objets, String cle) {
		// Values are turned into Strings before sorting, so numbers sort as text: 45000.00 comes
		// before 8000.00.
		List<String> valeurs = new ArrayList<String>();
		for (Object valeur : objets.valueForKeyPath(cle))
			valeurs.add(valeur.toString());
		Collections.sort(valeurs);
		return valeurs.toString();
	}

	private EOLot lot1() {
		// Two lots are labelled Papeterie; the amount 12000 tells this one apart from the 11000
		// lot used in nomenclaturesDuLot.
		return (EOLot)un(ec, "Lot", "lotLibelle = 'Papeterie' and lotHT = 12000");
	}

	private EOLot lot5() {
		// The Serveurs lot has no holders, agents, codes or revisions in the data, so finders on
		// it must return empty arrays.
		return (EOLot)un(ec, "Lot", "lotLibelle = 'Serveurs'");
	}

	private EOCodeExer codeExer(String cmCode, int annee) {
		// Two placeholders: the market code and the year as an int, matched through the codemarche
		// and exercice relationships.
		return (EOCodeExer)un(ec, "CodeExer", "codemarche.cmCode = %@ and exercice.exeExercice = %@", cmCode, annee);
	}

	private EOUtilisateur martin() {
		return (EOUtilisateur)un(ec, "Utilisateur", "nomPrenom = 'MARTIN Sophie'");
	}

	@Test
	public void lotsNonSupprimesDuMarcheTriesParLibelle() {
		// The expected labels are in alphabetical order, which valeurs checks because it keeps the
		// finder's order.
		assertEquals("[Consommables d'impression, Papeterie]", valeurs(EOLot.findForMarche(ec, (EOMarche)un(ec, "Marche", "marRefExterne = '2025-FB-01'")), "lotLibelle"));
		// A market with no lots yields an empty array, not null, so count() can be called on it.
		assertEquals(0, EOLot.findForMarche(ec, (EOMarche)un(ec, "Marche", "marLibelle = 'Reprographie'")).count());
	}

	@Test
	public void unNouveauLotPrendLaMonnaieEtLesDatesDuMarche() {
		EOMarche marche = (EOMarche)un(ec, "Marche", "marLibelle = 'Restauration du personnel'");
		EOLot lot = EOLot.creer(ec, marche, (EODevise)un(ec, "Devise", "devCode = 'EUR'"));

		assertEquals("E", lot.lotMonnaie());
		// assertSame requires the lot to hold the market's own date instances, not equal copies.
		assertSame(marche.marDebut(), lot.lotDebut());
		assertSame(marche.marFin(), lot.lotFin());
		// The four flags are catalogue, purchase order, deleted and valid, expected as N, N, N and
		// O.
		assertEquals(Arrays.asList("N", "N", "N", "O"), Arrays.asList(lot.lotCatalogue(), lot.lotABonDeCommande(), lot.lotSuppr(), lot.lotValide()));
		// creer inserts the lot into ec itself, so the caller does not need to.
		assertTrue(ec.insertedObjects().containsObject(lot));
	}

	@Test
	public void tauxValides() throws Exception {
		assertEquals("[5.50, 20.00]", valeurs(EOTaux.find(ec), "tvaTaux"));
		// A BigDecimal of 20 finds the rate stored as 20.00, so the lookup does not depend on
		// scale.
		assertEquals(new BigDecimal("20.00"), EOTaux.find(ec, new BigDecimal(20)).tvaTaux());
		// 19.60 existe, mais annule : message d'erreur et null
		Future<EOTaux> annule = Fenetres.ouvrir(() -> EOTaux.find(ec, new BigDecimal("19.60")));
		assertEquals("Pas de taux défini à : 19.60", Fenetres.fermerMessage());
		assertNull(annule.get());
		// An unknown state label gives null.
		assertNull(EOTypeEtat.find(ec, "ABSENT"));
	}

	@Test
	public void exercices() {
		// find lists every year with the newest first, while findExercicesOuverts lists only the
		// open years with the oldest first.
		assertEquals("[2026, 2025, 2024, 2023]", valeurs(EOExercice.find(ec), "exeExercice"));
		assertEquals("[2024, 2025]", valeurs(EOExercice.findExercicesOuverts(ec), "exeExercice"));
		assertEquals(Integer.valueOf(2025), EOExercice.exerciceCourant(ec).exeExercice());
		EOExercice exercice = EOExercice.find(ec, 2024);
		assertEquals(Integer.valueOf(2024), exercice.exeExercice());
		// Unlike EOTypeEtat.find, an unknown year throws IllegalStateException instead of
		// returning null.
		assertThrows(IllegalStateException.class, () -> EOExercice.find(ec, 2030));
		// debutExercice gives January 1 of the exercice's year.
		assertEquals("01/01/2024", new SimpleDateFormat("dd/MM/yyyy").format(EOExercice.debutExercice(exercice)));
	}

	@Test
	public void articlesValidesDuCatalogue() {
		EOCatalogue catalogue = (EOCatalogue)un(ec, "Catalogue", "catLibelle = 'BUROTIC - Fournitures 2025'");
		assertEquals("[LIV-EXP, RAM-A4-80, STY-BL]", valeursTriees(EOCatalogueArticle.findForCatalogue(ec, catalogue), "caarReference"));
		// The 2024 catalogue has no valid entries, so the finder returns an empty array for it.
		assertEquals(0, EOCatalogueArticle.findForCatalogue(ec, (EOCatalogue)un(ec, "Catalogue", "catLibelle = 'BUROTIC - Fournitures 2024'")).count());

		EOCatalogueArticle article = EOCatalogueArticle.creer(ec, catalogue);
		// A new entry starts in the VALIDE state with a zero TTC price and is linked to the given
		// catalogue.
		assertEquals("VALIDE", article.valueForKeyPath("typeEtat.tyetLibelle"));
		// BigDecimal.equals compares scale too, so the default must be exactly ZERO (scale 0), not
		// 0.00.
		assertEquals(BigDecimal.ZERO, article.valueForKey("caarPrixTTC"));
		assertSame(catalogue, article.valueForKey("catalogue"));
		assertTrue(ec.insertedObjects().containsObject(article));
	}

	/** Les articles des catalogues valides lies aux attributions du lot, du code et du type donnes. */
	@Test
	public void articlesDuLotPourUnCodeMarche() {
		EOCodeMarche papeterie = (EOCodeMarche)un(ec, "CodeMarche", "cmCode = '01.01'");
		// The result mixes RAM-A4-80 and STY-BL, also in the Fournitures 2025 catalogue above,
		// with CLA-LEV and PAP-A4 from other attached catalogues.
		assertEquals("[CLA-LEV, PAP-A4, RAM-A4-80, STY-BL]", valeursTriees(EOCatalogueArticle.findForCodeMarche(ec, lot1(), papeterie, "article"), "caarReference"));
		assertEquals(0, EOCatalogueArticle.findForCodeMarche(ec, lot5(), (EOCodeMarche)un(ec, "CodeMarche", "cmCode = '02.01'"), "article").count());
	}

	@Test
	public void liensAttributionCatalogue() {
		// Attributions are picked by their unique HT amount: 8000 has catalogue links and 30000
		// has none.
		EOAttribution attribution = (EOAttribution)un(ec, "Attribution", "attHt = 8000");
		EOAttribution sansCatalogue = (EOAttribution)un(ec, "Attribution", "attHt = 30000");
		assertEquals(3, EOAttributionCatalogue.findForAttribution(ec, attribution).count());
		assertEquals(0, EOAttributionCatalogue.findForAttribution(ec, sansCatalogue).count());
		// Of the three links, only two lead to a valid catalogue, so one is dropped here.
		assertEquals("[BUROTIC - Consommables 2025, BUROTIC - Fournitures 2025]", valeursTriees(EOAttributionCatalogue.findCataloguesValidesForAttribution(ec, attribution), "catalogue.catLibelle"));
		assertEquals(0, EOAttributionCatalogue.findCataloguesValidesForAttribution(ec, sansCatalogue).count());
		// ni catalogue annule, ni attribution, lot ou marche supprime
		assertEquals("[4000.00, 45000.00, 8000.00, 8000.00, 8500.00]", valeursTriees(EOAttributionCatalogue.findCataloguesValides(ec), "attribution.attHt"));

		EOCatalogue catalogue = (EOCatalogue)un(ec, "Catalogue", "catLibelle = 'INFOSERV - Matériel 2025'");
		// An attribution with no catalogue is linked to one, and the link is inserted into ec.
		EOAttributionCatalogue lien = EOAttributionCatalogue.creer(ec, sansCatalogue, catalogue);
		assertSame(sansCatalogue, lien.valueForKey("attribution"));
		assertSame(catalogue, lien.valueForKey("catalogue"));
		assertTrue(ec.insertedObjects().containsObject(lien));
	}

	@Test
	public void historiques() {
		EOAttribution attribution = (EOAttribution)un(ec, "Attribution", "attHt = 8000");
		EOAttributionHist ah = EOAttributionHist.creer(ec, attribution);
		// The history copies the attribution, its lot, its supplier and its HT amount with two
		// decimals, and receives a fixed label and the control type HT.
		assertEquals(Arrays.asList(attribution, attribution.lot(), attribution.fournis(), new BigDecimal("8000.00"), "Révision / Avenant", "HT"),
				Arrays.asList(ah.valueForKey("attribution"), ah.valueForKey("lot"), ah.valueForKey("fournis"), ah.valueForKey("ahHt"), ah.valueForKey("ahLibelle"), ah.valueForKey("ahTypeControle")));
		assertTrue(ec.insertedObjects().containsObject(ah));

		EOLot lot = lot1();
		EOLotHist lh = EOLotHist.creer(ec, lot);
		// The lot history copies the market, lot, start date, amount and label, and receives index
		// 1, monnaie E and the purchase-order flag O.
		assertEquals(Arrays.asList(lot.marche(), lot, lot.lotDebut(), new BigDecimal("12000.00"), 1, "Papeterie", "E", "O"),
				Arrays.asList(lh.valueForKey("marche"), lh.valueForKey("lot"), lh.valueForKey("lhDebut"), lh.valueForKey("lhHT"), lh.valueForKey("lhIndex"), lh.valueForKey("lhLibelle"), lh.valueForKey("lhMonnaie"), lh.valueForKey("lhABonDeCommande")));
		assertTrue(ec.insertedObjects().containsObject(lh));
	}

	@Test
	public void titulaires() {
		EOFournis burotic = (EOFournis)un(ec, "Fournis", "fouCode = 'BUROT'");
		EOFournis infoserv = (EOFournis)un(ec, "Fournis", "fouCode = 'INFOS'");
		EOFournis dupont = (EOFournis)un(ec, "Fournis", "fouCode = 'DUPJE'");
		// le co-traitant INFOSERV n'est pas un titulaire principal
		assertEquals("[BUROTIC, PAPETERIES DE FRANCE]", valeursTriees(EOTitulaire.findForLot(ec, lot1()), "fournisseur.nom"));
		assertEquals(0, EOTitulaire.findForLot(ec, lot5()).count());
		// The three-argument findForLot returns a supplier's holder row on a lot, co-contractors
		// included, and null when the supplier holds nothing there.
		EOTitulaire coTraitant = EOTitulaire.findForLot(ec, infoserv, lot1());
		assertEquals("BUROTIC", coTraitant.valueForKeyPath("titPere.fournisseur.nom"));
		assertNull(EOTitulaire.findForLot(ec, dupont, lot1()));
		// The address comes from the parent holder, reached through titPere, as a single line of
		// street, postcode and city.
		assertEquals("12 rue des Lilas 69003 LYON", coTraitant.valueForKeyPath("titPere.adresseFournisseur"));

		EOTitulaire titulaire = EOTitulaire.creer(ec, lot5(), burotic);
		// lot5() fetches again, and assertSame still holds because one context returns one
		// instance per row.
		assertSame(lot5(), titulaire.lot());
		assertSame(burotic, titulaire.fournisseur());
		assertTrue(ec.insertedObjects().containsObject(titulaire));
	}

	/** Enregistre un co-traitant : il est retrouve dans un autre contexte, hors des titulaires principaux. */
	@Test
	public void unCoTraitantEnregistreResteHorsDesTitulairesPrincipaux() {
		EOLot lot = (EOLot)un(ec, "Lot", "lotLibelle = 'Postes de travail'");
		// The lot's first main holder becomes the parent of the new co-contractor.
		EOTitulaire pere = (EOTitulaire)EOTitulaire.findForLot(ec, lot).objectAtIndex(0);
		EOTitulaire.creerCoTraitant(ec, (EOFournis)un(ec, "Fournis", "fouCode = 'DUPJE'"), pere);
		// The save commits the co-contractor so that a second context can read it.
		ec.saveChanges();

		EOEditingContext autre = new EOEditingContext();
		lot = (EOLot)un(autre, "Lot", "lotLibelle = 'Postes de travail'");
		// Only INFOSERV is returned, so DUPJE, saved above, is not among the main holders.
		assertEquals("[INFOSERV]", valeurs(EOTitulaire.findForLot(autre, lot), "fournisseur.nom"));
		EOTitulaire coTraitant = EOTitulaire.findForLot(autre, (EOFournis)un(autre, "Fournis", "fouCode = 'DUPJE'"), lot);
		assertEquals("INFOSERV", coTraitant.valueForKeyPath("titPere.fournisseur.nom"));
		// The co-contractor is compared with the lot fetched in the same context, which it takes
		// from its parent.
		assertSame(lot, coTraitant.lot());
	}

	@Test
	public void agentsDuLot() {
		// lot1 has two agents; lot5 has none, which gives an empty array.
		assertEquals("[BERNARD Luc, MARTIN Sophie]", valeursTriees(EOLotUtilisateur.findForLot(ec, lot1()), "utilisateur.nomPrenom"));
		assertEquals(0, EOLotUtilisateur.findForLot(ec, lot5()).count());
		EOLotUtilisateur lien = EOLotUtilisateur.creer(ec, lot5(), martin());
		assertEquals(Arrays.asList(lot5(), martin()), Arrays.asList(lien.valueForKey("lot"), lien.valueForKey("utilisateur")));
		assertTrue(ec.insertedObjects().containsObject(lien));
	}

	@Test
	public void nomenclaturesDuLot() {
		assertEquals("[01.01, 01.02]", valeursTriees(EOLotNomenclature.findForLot(ec, lot1()), "codemarche.cmCode"));
		assertEquals(0, EOLotNomenclature.findForLot(ec, lot5()).count());
		EOLot lot6 = (EOLot)un(ec, "Lot", "lotLibelle = 'Papeterie' and lotHT = 11000");
		// lot6 has two links for code 01.01 of 2024, while lot1 has none for 02.01 of 2025.
		assertEquals(2, EOLotNomenclature.findForLotAndCode(ec, lot6, codeExer("01.01", 2024)).count());
		assertEquals(0, EOLotNomenclature.findForLotAndCode(ec, lot1(), codeExer("02.01", 2025)).count());

		EOCodeMarche code = (EOCodeMarche)un(ec, "CodeMarche", "cmCode = '02.01'");
		EOLotNomenclature nomenclature = EOLotNomenclature.creer(ec, lot5(), code);
		assertEquals(Arrays.asList(lot5(), code), Arrays.asList(nomenclature.valueForKey("lot"), nomenclature.valueForKey("codemarche")));
		assertTrue(ec.insertedObjects().containsObject(nomenclature));
	}

	@Test
	public void revisionsNonSupprimeesDuLotLaPlusRecenteDAbord() {
		// The revision with order 2 comes before order 1.
		assertEquals("[2, 1]", valeurs(EORevisionLot.findForLot(ec, lot1()), "rlOrdre"));
		assertEquals(0, EORevisionLot.findForLot(ec, lot5()).count());
		EORevisionLot revision = EORevisionLot.creer(ec, lot5(), martin());
		assertEquals(Arrays.asList(lot5(), martin(), "N"), Arrays.asList(revision.valueForKey("lot"), revision.valueForKey("utilisateur"), revision.valueForKey("rlSuppr")));
		// rlDate is filled by creer; only its presence is checked.
		assertTrue(revision.valueForKey("rlDate") != null && ec.insertedObjects().containsObject(revision));
	}

	@Test
	public void comptesDuCodeExerTriesParNumero() {
		// Accounts of code 01.01 in 2025 are in ascending number order, and 01.02 has none.
		assertEquals("[6064, 6068]", valeurs(EOCodeMarchePlanco.findForCodeExer(ec, codeExer("01.01", 2025)), "pcoNum"));
		assertEquals(0, EOCodeMarchePlanco.findForCodeExer(ec, codeExer("01.02", 2025)).count());
		EOPlanComptableExer compte = (EOPlanComptableExer)un(ec, "PlanComptableExer", "pcoNum = '6068'");
		EOCodeMarchePlanco lien = EOCodeMarchePlanco.creer(ec, codeExer("02.01", 2025), compte);
		assertEquals(Arrays.asList(codeExer("02.01", 2025), compte), Arrays.asList(lien.valueForKey("toCodeExer"), lien.valueForKey("toPlanComptable")));
		assertTrue(ec.insertedObjects().containsObject(lien));
		// enregistre, le lien prend le numero de son compte
		ec.saveChanges();
		ec = new EOEditingContext();
		assertEquals("[2183, 6068]", valeurs(EOCodeMarchePlanco.findForCodeExer(ec, codeExer("02.01", 2025)), "pcoNum"));
	}

	@Test
	public void parametres() {
		// ID_CTRL_DATES holds N in the data, while an unknown key makes getValue return null.
		assertEquals("N", EOParametreMarche.getValue(ec, EOParametreMarche.ID_CTRL_DATES));
		assertNull(EOParametreMarche.getValue(ec, "PARAMETRE_ABSENT"));
		// find returns the parameter object itself, and its paramValue matches what getValue
		// returned.
		assertEquals("N", EOParametreMarche.find(ec, EOParametreMarche.ID_CTRL_DATES).paramValue());
		EOParametreMarche parametre = EOParametreMarche.creer(ec, "NOUVEAU", "Commentaire");
		assertEquals(Arrays.asList("NOUVEAU", "Commentaire"), Arrays.asList(parametre.valueForKey("paramKey"), parametre.valueForKey("paramCommentaires")));
		assertTrue(ec.insertedObjects().containsObject(parametre));
	}

	@Test
	public void mapasDuCodeExer() {
		assertEquals("[BERNARD Luc, MARTIN Sophie]", valeursTriees(EOMapaCe.findForCodeExer(ec, codeExer("01.01", 2025)), "utilisateur.nomPrenom"));
		assertEquals(0, EOMapaCe.findForCodeExer(ec, codeExer("01.01", 2024)).count());
		// The tranche is matched by a case-insensitive pattern on the start of its label.
		EOMapaTrancheExer tranche = (EOMapaTrancheExer)un(ec, "MapaTrancheExer", "mteLibelle caseInsensitiveLike 'De 0 *'");
		EOMapaCe mapa = EOMapaCe.creer(ec, codeExer("02.01", 2025), tranche, martin());
		assertEquals(Arrays.asList(codeExer("02.01", 2025), tranche, martin(), "N"),
				Arrays.asList(mapa.valueForKey("codeExer"), mapa.valueForKey("mapaTrancheExer"), mapa.valueForKey("utilisateur"), mapa.valueForKey("mcSupp")));
		// dateModification is filled by creer, so only its presence is checked with the insertion.
		assertTrue(mapa.valueForKey("dateModification") != null && ec.insertedObjects().containsObject(mapa));
	}

	@Test
	public void passationsParType() {
		// Passations of TYPE_PASSATION_MARCHE come in the finder's order, and an unknown type
		// gives an empty array.
		assertEquals("[Appel d'offres ouvert, Procédure adaptée]", valeurs(EOPassationMarche.findForType(ec, EOPassationMarche.TYPE_PASSATION_MARCHE), "pasLibelle"));
		assertEquals(0, EOPassationMarche.findForType(ec, "EXTERNE").count());
	}
}
