/*
 * Exercises the Swing views directly, with Swing work run through Fenetres.sur. One test opens
 * each dialog through its main method and each panel in a JFrame. It then checks that each holds
 * at least one button icon and that every icon image loaded. Another test fills the combos through
 * their setters and compares their items. The last test loads the Marche objects into a display
 * group and reloads a MarchesView table. It then checks cell values, date rendering, sorting by
 * header clicks, selection reaching the display group, and the listener calls.
 */
package org.zalmerix.sapics.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.JTableHeader;

import org.junit.Test;
import org.zalmerix.sapics.client.Fenetres;
import org.zalmerix.sapics.client.eof.model.EOMarche;
import org.zalmerix.sapics.client.select.CodeMarcheListeSelectView;
import org.zalmerix.sapics.client.select.OrganListeSelectView;
import org.zalmerix.sapics.client.swing.ZEOTable;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;

/**
 * Les vues : chacune s'ouvre avec ses icones, les combos se remplissent par leurs setters, une
 * table montre, trie et selectionne les lignes de son display group.
 */
public class VuesTest {

	@Test
	public void chaqueVueSOuvreAvecSesIcones() throws Exception {
		Class<?>[] dialogues = { ArticleSaisieView.class, AskForStringView.class, AskForValeursView.class,
				AttributionRevisionView.class, CatalogueSelectView.class, CodeNomenclatureSaisieView.class,
				FournisseurSelectView.class, ImportArticleView.class, LotExecutionDetailView.class, LotSaisieView.class,
				OptionSaisieView.class, ParametrageView.class, CodeMarcheListeSelectView.class, OrganListeSelectView.class };
		for (Class<?> classe : dialogues) {
			// Each listed class must have a public static main(String[]), which is used to open
			// the dialog.
			java.lang.reflect.Method apercu = classe.getMethod("main", String[].class);
			Fenetres.sur(() -> {
				try {
					// The (Object) cast passes the empty array as the single argument instead of
					// spreading it as varargs.
					apercu.invoke(null, (Object) new String[0]);
				}
				catch (ReflectiveOperationException e) {
					// Reflection failures become AssertionError so that they fail the test from
					// inside the block.
					throw new AssertionError(e);
				}
			});
			// asSubclass makes a class that is not a Window fail here with ClassCastException
			// before the wait.
			Window dialogue = Fenetres.attendre(classe.asSubclass(Window.class));
			verifierIcones(dialogue);
			Fenetres.sur(() -> {
				dialogue.dispose();
				// The owner window is disposed as well, so no window from this class stays open
				// for the next one.
				dialogue.getOwner().dispose();
			});
		}

		Fenetres.sur(() -> {
			JPanel[] panneaux = { new MarchesView(new EODisplayGroup(), new EODisplayGroup()),
					new LotFournisseursView(new EODisplayGroup(), new EODisplayGroup(), new EODisplayGroup()),
					new LotCodeMarcheView(new EODisplayGroup(), new EODisplayGroup()), new LotOrganView(new EODisplayGroup()),
					new LotExecutionView(new EODisplayGroup()), new AttributionSousTraitantsView(new EODisplayGroup()) };
			for (JPanel panneau : panneaux) {
				JFrame cadre = new JFrame();
				cadre.getContentPane().add(panneau);
				cadre.pack();
				cadre.setVisible(true);
				// pack and setVisible make the panel showing, so the icons are checked on a
				// displayed panel.
				assertTrue(panneau.isShowing());
				verifierIcones(panneau);
				cadre.dispose();
			}
		});
	}

	@Test
	public void lesSettersRemplissentLesCombos() throws Exception {
		NSArray liste = new NSArray(Arrays.asList("A", "B"));
		Fenetres.sur(() -> {
			ArticleSaisieView article = new ArticleSaisieView(new JFrame(), true);
			article.setTvas(liste);
			article.setTypesArticle(liste);
			article.setCodesNomenclatures(liste);
			verifierCombo(article.getTva(), "A", "B");
			verifierCombo(article.getTypesArticle(), "A", "B");
			// Only the nomenclature combo gets a leading empty item before the given values.
			verifierCombo(article.getCodesNomenclature(), "", "A", "B");

			OptionSaisieView option = new OptionSaisieView(new JFrame(), true);
			option.setTvas(liste);
			option.setTypesArticle(liste);
			verifierCombo(option.getTva(), "A", "B");
			verifierCombo(option.getTypesArticle(), "A", "B");

			// ImportArticleView takes a JDialog as owner, while the other dialogs here take a
			// JFrame.
			ImportArticleView importation = new ImportArticleView(new JDialog(), true);
			importation.setTvas(liste);
			importation.setNomenclatures(liste);
			importation.setDevises(liste);
			verifierCombo(importation.getPopupTva(), "A", "B");
			verifierCombo(importation.getCodesNomenclature(), "A", "B");
			verifierCombo(importation.getDevises(), "A", "B");

			CodeNomenclatureSaisieView code = new CodeNomenclatureSaisieView(new JFrame(), true);
			code.setTypesCodes(liste);
			verifierCombo(code.getTypeCode(), "A", "B");

			MarchesView marches = new MarchesView(new EODisplayGroup(), new EODisplayGroup());
			marches.setListeExercices(liste);
			verifierCombo(marches.getExercices(), "A", "B");
		});
	}

	@Test
	public void laTableDesMarchesMontreTrieEtSelectionneSesLignes() throws Exception {
		NSArray marches = new EOEditingContext().objectsWithFetchSpecification(new EOFetchSpecification("Marche", null, null));
		// At least two rows are needed for the sort and the last-row selection to be meaningful.
		assertTrue(marches.count() >= 2);
		EODisplayGroup eod = new EODisplayGroup();
		// appels[0] counts selection changes and appels[1] double-clicks; the array lets the
		// anonymous listener update them.
		int[] appels = new int[2];
		// The array carries the table out of the block for the double-click made after it.
		ZEOTable[] tables = new ZEOTable[1];
		JFrame cadre = new JFrame();
		Fenetres.sur(() -> {
			MarchesView vue = new MarchesView(eod, new EODisplayGroup());
			ZEOTable table = tables[0] = vue.getMyEOTableMarches();
			table.addListener(new ZEOTable.ZEOTableListener() {
				public void onSelectionChanged() {
					appels[0]++;
				}
				public void onDbClick() {
					appels[1]++;
				}
			});
			cadre.getContentPane().add(vue);
			cadre.pack();
			cadre.setVisible(true);

			// Comme les controleurs : le display group est rempli, puis la table rechargee.
			eod.setObjectArray(marches);
			table.updateData();
			// The table has one row per fetched market.
			assertEquals(marches.count(), table.getRowCount());
			EOMarche premier = (EOMarche) marches.objectAtIndex(0);
			// Column 0 shows the exercice year and column 6 the passation label.
			assertEquals(premier.valueForKeyPath("exercice.exeExercice"), table.getValueAt(0, 0));
			assertEquals(premier.valueForKeyPath("passationmarche.pasLibelle"), table.getValueAt(0, 6));
			// The text is read from the component the renderer prepares, so the displayed
			// dd/MM/yyyy form is checked, not the model value.
			String debut = ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 4), 0, 4)).getText();
			assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(premier.marDebut()), debut);
			assertTrue(debut.matches("\\d\\d/\\d\\d/\\d{4}"));

			// Un clic sur l'en-tete du libelle trie, un second inverse l'ordre.
			cliquerEnTete(table.getTableHeader(), 3);
			List<String> tries = libelles(table);
			// trier sorts a copy, so a match means the table is in ascending label order after the
			// first click and descending after the second.
			assertEquals(trier(tries, false), tries);
			cliquerEnTete(table.getTableHeader(), 3);
			tries = libelles(table);
			assertEquals(trier(tries, true), tries);

			// La selection d'une ligne atteint le display group a travers l'ordre du tri.
			int derniere = table.getRowCount() - 1;
			// This is a view index after the sort, so the test checks that it maps back to the
			// right object.
			table.setRowSelectionInterval(derniere, derniere);
			assertEquals(1, eod.selectedObjects().count());
			assertEquals(tries.get(derniere), ((EOMarche) eod.selectedObject()).valueForKey("marLibelle"));
			// Only at least one selection event is required, not an exact count.
			assertTrue(appels[0] > 0);
		});
		// The double-click is made after the Fenetres.sur block returns, outside it.
		Fenetres.doubleClic(tables[0], 0);
		// Exactly one onDbClick is expected for one double-click.
		assertEquals(1, appels[1]);
		Fenetres.sur(cadre::dispose);
	}

	private static List<String> libelles(ZEOTable table) {
		List<String> libelles = new ArrayList<String>();
		// Rows are read by view index, so the list reflects the current sort.
		for (int i = 0; i < table.getRowCount(); i++)
			libelles.add((String) table.getValueAt(i, 3));
		return libelles;
	}

	private static List<String> trier(List<String> libelles, boolean inverse) {
		List<String> tries = new ArrayList<String>(libelles);
		// A null comparator makes List.sort use natural String order.
		tries.sort(inverse ? Collections.reverseOrder() : null);
		return tries;
	}

	private static void cliquerEnTete(JTableHeader entete, int colonne) {
		java.awt.Rectangle rect = entete.getHeaderRect(colonne);
		// A single MOUSE_CLICKED with button 1 at the centre of the column's header cell,
		// dispatched straight to the header.
		entete.dispatchEvent(new MouseEvent(entete, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				rect.x + rect.width / 2, rect.y + rect.height / 2, 1, false, MouseEvent.BUTTON1));
	}

	private static void verifierCombo(JComboBox<?> combo, Object... attendus) {
		// The count is checked first and then each item in order, so an extra, missing or
		// misplaced item fails.
		assertEquals(attendus.length, combo.getItemCount());
		for (int i = 0; i < attendus.length; i++)
			assertEquals(attendus[i], combo.getItemAt(i));
	}

	/** La vue montre au moins un bouton a icone, et chaque icone est une image chargee. */
	private static void verifierIcones(Container vue) {
		// A positive count is enough here, because compterIcones already asserts the load status
		// of each icon.
		assertTrue(vue.getClass().getSimpleName() + " sans icone", compterIcones(vue) > 0);
	}

	/**
	 * Walks the component tree recursively, counts buttons that carry an icon, and asserts that
	 * each icon's image reached MediaTracker.COMPLETE; an icon that is not an ImageIcon fails the
	 * cast.
	 */
	private static int compterIcones(Container vue) {
		int icones = 0;
		for (Component composant : vue.getComponents()) {
			if (composant instanceof AbstractButton && ((AbstractButton) composant).getIcon() != null) {
				assertEquals(MediaTracker.COMPLETE, ((ImageIcon) ((AbstractButton) composant).getIcon()).getImageLoadStatus());
				icones++;
			}
			// Every Swing component is a Container, so the walk also descends into buttons and
			// other leaf components.
			if (composant instanceof Container)
				icones += compterIcones((Container) composant);
		}
		return icones;
	}
}
