/*
 * Lays out one titled Monitor Settings box with absolute positions. It pairs an Input Video Rate
 * combo and a mode combo, both taken from DA, with grey read-only text fields that start as "--".
 * jbInit does all of the building. The constructor only calls it and prints any exception, so a
 * failure leaves the panel partly built. setVRateVisibility is the one entry point used after
 * construction.
 */
package com.quasaria.configviews.monitor.DAConfig;

import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.config.QuasariaLabel;
import com.quasaria.prod.config.QuasariaPanel;
import com.quasaria.prod.config.QuasariaReadOnlyFieldFactory;
import com.quasaria.prod.config.basecmp.monitor.DA.DA;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class MonitorSettings extends QuasariaPanel {
    /**
     * These are the types accepted by setVRateVisibility, and only TYPE_1 changes anything.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    QuasariaPanel monitorPanel = new QuasariaPanel();
    TitledBorder titledBorder1;
    QuasariaComboBoxComponent input_Video_Rate_Monitor_Monitor_DA_ComboBox1 = (QuasariaComboBoxComponent)DA.get("monitor.DA.Input_Video_Rate_Monitor_Monitor_ComboBox");
    QuasariaComboBoxComponent m310_Status_Monitor_Monitor_DA_ComboBox1 = (QuasariaComboBoxComponent)DA.get("monitor.DA.M310_Status_Monitor_Monitor_ComboBox");
    /**
     * Each label is built from its combo, and jbInit then overwrites the label's text.
     */
    QuasariaLabel label_input_Video_Rate_Monitor_Monitor_DA_ComboBox = new QuasariaLabel(input_Video_Rate_Monitor_Monitor_DA_ComboBox1);
    QuasariaLabel label_m310_Status_Monitor_Monitor_DA_ComboBox = new QuasariaLabel(m310_Status_Monitor_Monitor_DA_ComboBox1);
        JTextField videorateTextField = new JTextField();
        JTextField m310TextField = new JTextField();

    public MonitorSettings() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * TYPE_1 forces the video-rate combo to value 1, the item DA names "Not Valid". TYPE_2 and any
     * other value fall through with no change.
     */
    public void setVRateVisibility(int type) {
        switch(type) {
            case TYPE_1:
                this.input_Video_Rate_Monitor_Monitor_DA_ComboBox1.setComponentValue(1);
                break;
        }
    }

    private void jbInit() throws Exception {
                videorateTextField.setBackground(Color.lightGray);
                videorateTextField.setText("--");
                videorateTextField.setHorizontalAlignment(SwingConstants.CENTER);
                // This rectangle spans x 180 to 295 and y 41 to 66, so it encloses the combo
                // placed at x 194 to 270 and y 43 to 64.
                videorateTextField.setBounds(new Rectangle(180, 41, 115, 25));
                m310TextField.setBackground(Color.lightGray);
                m310TextField.setText("--");
                m310TextField.setHorizontalAlignment(SwingConstants.CENTER);
                m310TextField.setBounds(new Rectangle(180, 83, 115, 25));
                monitorPanel.add(label_input_Video_Rate_Monitor_Monitor_DA_ComboBox, null);
        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Monitor Settings");
        // With null layouts here and on monitorPanel, each child shows only through the bounds set
        // by setBounds.
        this.setLayout(null);
        monitorPanel.setBorder(titledBorder1);
        monitorPanel.setBounds(new Rectangle(21, 16, 318, 134));
        monitorPanel.setLayout(null);
        input_Video_Rate_Monitor_Monitor_DA_ComboBox1.setBounds(new Rectangle(194, 43, 76, 21));
        m310_Status_Monitor_Monitor_DA_ComboBox1.setBounds(new Rectangle(194, 85, 80, 19));
        label_input_Video_Rate_Monitor_Monitor_DA_ComboBox.setText("Input Video Rate ");
        label_input_Video_Rate_Monitor_Monitor_DA_ComboBox.setBounds(new Rectangle(25, 39, 118, 17));
        label_m310_Status_Monitor_Monitor_DA_ComboBox.setText("Mode");
        label_m310_Status_Monitor_Monitor_DA_ComboBox.setBounds(new Rectangle(25, 87, 69, 17));
                // Each text field is added before the combo it overlaps. Swing paints earlier
                // children on top, so each text field covers its combo.
                monitorPanel.add(m310TextField, null);
                monitorPanel.add(m310_Status_Monitor_Monitor_DA_ComboBox1, null);
                monitorPanel.add(videorateTextField, null);
                monitorPanel.add(input_Video_Rate_Monitor_Monitor_DA_ComboBox1, null);
                monitorPanel.add(label_m310_Status_Monitor_Monitor_DA_ComboBox, null);
        this.add(monitorPanel, null);
                /*allow for the Readonly Field updates*/
                QuasariaReadOnlyFieldFactory.associateReadOnlyField(videorateTextField, input_Video_Rate_Monitor_Monitor_DA_ComboBox1, null);
                QuasariaReadOnlyFieldFactory.associateReadOnlyField(m310TextField, m310_Status_Monitor_Monitor_DA_ComboBox1, null);
    }
}
