/*
 * Dialog for choosing one catalogue of a supplier. getCatalogue fills the shared display group
 * with that supplier's catalogues, refreshes the table, shows the view and returns currentObject
 * as it stands when setVisible returns. The table listener keeps currentObject equal to the
 * selected row, and a double-click closes the view. Cancel clears both the selection and
 * currentObject before closing, so the caller gets null.
 */
package org.zalmerix.sapics.client.admin;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

import org.zalmerix.sapics.client.eof.model.EOCatalogue;
import org.zalmerix.sapics.client.eof.model.EOFournis;
import org.zalmerix.sapics.client.gui.CatalogueSelectView;
import org.zalmerix.sapics.client.swing.ZEOTable;

/** G&egrave;re l'interface de selection d'un catalogue
 *
 */
public class CatalogueSelectCtrl {
	
	private static CatalogueSelectCtrl sharedInstance;

	private EOEditingContext ec;
	private CatalogueSelectView myView;
	
	/**
	 * Shared by the view and its table; its selected object is what feeds currentObject.
	 */
	private EODisplayGroup		eod = new EODisplayGroup();
	private EOCatalogue currentObject;
	
	
	/** Constructeur */
	public CatalogueSelectCtrl(EOEditingContext editingContext)	{
		super();

		ec = editingContext;
		
		myView = new CatalogueSelectView(new JFrame(), true, eod);

		myView.getBtnAnnuler().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				annuler();
			}
		});
		
		myView.getMyEOTable().addListener(new ListenerSelection());

	}
	
	/**
	 * The context is used only when the single instance is first created.
	 */
	public static CatalogueSelectCtrl sharedInstance(EOEditingContext ec) {
		if (sharedInstance == null) {
			sharedInstance = new CatalogueSelectCtrl(ec);
		}
		return sharedInstance;
	}


	/** 
	 * Ouvre l'interface de selection d'un catalogue parmi ceux du fournisseur.
	 * @param fournis Le fournisseur
	 * @return le catalogue selectionne, ou null si la selection est annulee
	 */
	public EOCatalogue getCatalogue(EOFournis fournis) {			

		myView.getTfTitre().setText(" S\u00e9lection d'un catalogue");
		myView.getMyEOTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Replaces the whole list each call, so rows from a previous supplier do not remain.
		eod.setObjectArray(EOCatalogue.findForFournis(ec, fournis));
		myView.getMyEOTable().updateData();
		
		myView.setVisible(true);
		
		// Holds whatever the last selection change or annuler left.
		return currentObject;

	}

	
	/** Annule la selection et ferme la fenetre */
	public void annuler()  {		
		currentObject = null;
		// Clears the display group's selection as well as the result field.
		eod.setSelectionIndexes(new NSArray());
		myView.dispose();
	}

	
    
	private class ListenerSelection implements ZEOTable.ZEOTableListener {
		/**
		 * Only closes the view; the row clicked was already stored by onSelectionChanged, so it
		 * becomes the result.
		 */
		public void onDbClick() {
			myView.dispose();
		}
		public void onSelectionChanged() {
			currentObject = (EOCatalogue)eod.selectedObject();
		}
	}

}
