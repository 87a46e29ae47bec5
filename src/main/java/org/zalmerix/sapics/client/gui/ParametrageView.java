/*
 * Builds a settings dialog with a banner, a "Général" heading above a separator, and one OUI/NON
 * radio choice about displaying markets by their dates, with icon-only cancel and validate buttons
 * at the bottom right. The constructor runs initComponents to create, wire and lay out the
 * widgets, then initGui to set the button icons. The two radio buttons share buttonGroup2, so
 * selecting one clears the other. Outside code uses the getters to set the initial choice, read it
 * back and give the buttons their behaviour.
 */
package org.zalmerix.sapics.client.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ParametrageView extends JDialog {

	private static final long serialVersionUID = -2954498312943687201L;
	private JButton buttonAnnuler;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private ButtonGroup buttonGroup3;
    private JButton buttonValider;
    private JRadioButton checkCtrlDatesFalse;
    private JRadioButton checkCtrlDatesTrue;
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel9;
    private JSeparator jSeparator1;
    private JTextField jTextField1;

    /**
     * Creates new form ParametrageView
     */
    public ParametrageView(Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must come first, because initGui sets icons on buttons it creates.
        initComponents();
        initGui();
    }

   
    /**
     * Creates the widgets, hooks three private handlers, styles the banner and labels, builds the
     * layout, then sizes and centres the dialog. Unlike OptionSaisieView, this dialog is left
     * resizable.
     */
    private void initComponents() {
    	
    	buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        buttonGroup3 = new ButtonGroup();
        buttonValider = new JButton();
        buttonAnnuler = new JButton();
        jTextField1 = new JTextField();
        jLabel11 = new JLabel();
        jSeparator1 = new JSeparator();
        checkCtrlDatesTrue = new JRadioButton();
        checkCtrlDatesFalse = new JRadioButton();
        jLabel9 = new JLabel();
        jLabel1 = new JLabel();
        
        // DISPOSE_ON_CLOSE frees the dialog when its close box is used; windowClosing listeners,
        // such as the one main adds, still run before the dispose.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        
        // Clicks on Annuler go to buttonAnnulerActionPerformed. buttonValider gets no listener in
        // this class, so its action must be attached through getButtonValider.
        buttonAnnuler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonAnnulerActionPerformed(evt);
            }
        });

        // The banner is a non-editable, non-focusable text field with a pale yellow RGB
        // 255,255,204 background and centred 14-point text in the dark grey from
        // CocktailConstantes, so Tab skips it and it reads as a heading.
        jTextField1.setBackground(new Color(255, 255, 204));
        jTextField1.setEditable(false);
        jTextField1.setFont(new Font("Times New Roman", Font.PLAIN, 14)); // NOI18N
        jTextField1.setForeground(CocktailConstantes.BG_COLOR_DARK_GREY);
        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField1.setText("SAPICS - Paramétres de l'application");
        jTextField1.setFocusable(false);
        jTextField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                 jTextField1ActionPerformed(evt);
            }
        });

        jLabel11.setFont(new Font("Arial", Font.BOLD, 12)); // NOI18N
        jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel11.setText("Général");

        // Adding both radio buttons to buttonGroup2 makes them exclusive, but neither starts
        // selected. Until the caller calls setSelected on one of them, both report isSelected
        // false.
        buttonGroup2.add(checkCtrlDatesTrue);
        checkCtrlDatesTrue.setText("OUI");
        checkCtrlDatesTrue.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkCtrlDatesTrueActionPerformed(evt);
            }
        });

        buttonGroup2.add(checkCtrlDatesFalse);
        checkCtrlDatesFalse.setText("NON");

        jLabel9.setText("Affichage des marchés en fonction des dates du marché ");

        // Footnote in the light grey from CocktailConstantes; in the horizontal layout it is fixed
        // at 436 wide, with 42 to its right and a flexible gap of at least 109 to its left.
        jLabel1.setForeground(CocktailConstantes.BG_COLOR_LIGHT_GREY);
        jLabel1.setText("* Si NON, l'affichage se fera par défaut sur l'exercice sélectionné dans la liste");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The leading gap of preferred 486 pushes the small 42 and 43 pixel icon buttons to the
        // right edge. The banner and separator span the full width and stretch up to Short.MAX_VALUE.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap(486, Short.MAX_VALUE)
                .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(buttonValider, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .add(jTextField1, GroupLayout.DEFAULT_SIZE, 587, Short.MAX_VALUE)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(jLabel11, GroupLayout.DEFAULT_SIZE, 183, Short.MAX_VALUE)
                        .add(384, 384, 384))
                    .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 567, Short.MAX_VALUE))
                .addContainerGap())
            .add(layout.createSequentialGroup()
                .add(48, 48, 48)
                .add(jLabel9)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(checkCtrlDatesTrue)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(checkCtrlDatesFalse)
                .addContainerGap(173, Short.MAX_VALUE))
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap(109, Short.MAX_VALUE)
                .add(jLabel1, GroupLayout.PREFERRED_SIZE, 436, GroupLayout.PREFERRED_SIZE)
                .add(42, 42, 42))
        );
        // The gap after the footnote prefers 322 and can grow, which keeps the buttons at the
        // bottom of the 504-pixel window. CENTER alignment centres the 21 and 22 pixel high
        // buttons on each other.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jLabel11)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel9)
                    .add(checkCtrlDatesTrue)
                    .add(checkCtrlDatesFalse))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jLabel1)
                .addPreferredGap(LayoutStyle.RELATED, 322, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.CENTER)
                    .add(buttonValider, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Centres the window. For example, on a 1920 by 1080 screen, x = (1920-603)/2 = 658 after
        // integer division drops the half, and y = (1080-504)/2 = 288.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-603)/2, (screenSize.height-504)/2, 603, 504);
    }

    private void buttonAnnulerActionPerformed(ActionEvent evt) {
       
    }

    private void jTextField1ActionPerformed(ActionEvent evt) {
        
    }

    private void checkCtrlDatesTrueActionPerformed(ActionEvent evt) {
       		
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            // Standalone entry point on the event dispatch thread, owned by an invisible JFrame.
            // Its windowClosing listener runs before the dispose and ends the JVM with
            // System.exit.
            public void run() {
                ParametrageView dialog = new ParametrageView(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

   
	/**
	 * The buttons get no text in initComponents, so these icons are all they display.
	 */
	private void initGui() {

		buttonValider.setIcon(CocktailConstantes.ICON_VALID);
		buttonAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);

	}
	public JButton getButtonAnnuler() {
		return buttonAnnuler;
	}

	public void setButtonAnnuler(JButton buttonAnnuler) {
		this.buttonAnnuler = buttonAnnuler;
	}

	public JButton getButtonValider() {
		return buttonValider;
	}

	public void setButtonValider(JButton buttonValider) {
		this.buttonValider = buttonValider;
	}


	/**
	 * Read together with getCheckCtrlDatesTrue: with neither button selected yet, both return
	 * false from isSelected.
	 */
	public JRadioButton getCheckCtrlDatesFalse() {
		return checkCtrlDatesFalse;
	}


	/**
	 * Replacing the field does not put the new button into buttonGroup2 or the layout. The button
	 * shown on screen stays in both.
	 */
	public void setCheckCtrlDatesFalse(JRadioButton checkCtrlDatesFalse) {
		this.checkCtrlDatesFalse = checkCtrlDatesFalse;
	}


	/**
	 * By the footnote's wording, OUI selects display by the market's dates, and NON falls back to
	 * the exercise selected in the list.
	 */
	public JRadioButton getCheckCtrlDatesTrue() {
		return checkCtrlDatesTrue;
	}


	public void setCheckCtrlDatesTrue(JRadioButton checkCtrlDatesTrue) {
		this.checkCtrlDatesTrue = checkCtrlDatesTrue;
	}
}
