/*
 * Main application window. The constructor installs a busy glass pane, places the markets
 * controller's view in the centre of the swap area, and sets the icon and the shared main menu
 * bar. init must be called afterwards: it asks the server for the database connection name and the
 * application version, builds the title, and only then shows the window. sharedInstance keeps one
 * window for the whole client.
 */
package org.zalmerix.sapics.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import java.awt.BorderLayout;

import org.zalmerix.sapics.client.gui.SuperviseurView;
import org.zalmerix.sapics.client.marches.MarchesCtrl;
import org.zalmerix.sapics.client.swing.BusyGlassPane;
import org.zalmerix.sapics.client.utilities.CocktailConstantes;

public class Superviseur extends SuperviseurView {

	private static final long serialVersionUID = -8966334603696380037L;
	private static Superviseur sharedInstance;
	private EOEditingContext ec;

	private BusyGlassPane myBusyGlassPane;

	/** Construit la fenetre avec ses differents composants */
	public Superviseur(EOEditingContext editingContext) {
		super();

		ec = editingContext;
		myBusyGlassPane = new BusyGlassPane();
		setGlassPane(myBusyGlassPane);

		// Looks up the markets controller's view, which the next line then adds.
		System.out.println("Superviseur.Superviseur() " + MarchesCtrl.sharedInstance(editingContext).getView());

		getSwapViewMarches().add(MarchesCtrl.sharedInstance(editingContext).getView(),BorderLayout.CENTER);

		setIconImage(CocktailConstantes.ICON_APP_LOGO.getImage());
		getRootPane().setJMenuBar(MainMenu.sharedInstance(ec));
	}

	/**
	 * The editing context only matters on the first call; later calls return the existing window
	 * whatever context they pass.
	 */
	public static Superviseur sharedInstance (EOEditingContext ec) {
		if (sharedInstance == null)
			sharedInstance = new Superviseur(ec);
		return sharedInstance;
	}

	public void init() {
		String bdConnexionName = ServerProxy.clientSideRequestBdConnexionName(ec);
		// Keeps only the text after the last colon, so "a:b:base" gives "base"; a name with no
		// colon is kept whole.
		bdConnexionName = NSArray.componentsSeparatedByString(bdConnexionName, ":").lastObject();
		String titreWindow = ServerProxy.clientSideRequestAppVersion(ec)+" - "+ bdConnexionName + " (JRE "+System.getProperty("java.version")+")";
		setTitle(titreWindow);
		setVisible(true);
		
	}

	/**
	 * This boolean overload only shows or hides the busy pane installed in the constructor; it
	 * never replaces the glass pane.
	 */
	public void setGlassPane(boolean bool) {
		myBusyGlassPane.setVisible(bool);
	}

}
