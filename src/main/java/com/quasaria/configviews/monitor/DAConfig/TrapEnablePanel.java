/*
 * Shows the DA trap settings as two titled boxes side by side, each with a null layout and fixed
 * bounds. Trap Enable on the left holds the send-trap checkboxes, and Trap Status on the right
 * holds the fault-present ones. Each box has one Cable Length Not OK entry and one No Lock entry.
 * All four checkboxes come from DA.get by key, and DA marks the two status models read-only. The
 * constructor hands off to jbInit and only prints an exception, which leaves the panel partly
 * built.
 */
package com.quasaria.configviews.monitor.DAConfig;

import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaPanel;
import com.quasaria.prod.config.basecmp.monitor.DA.DA;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

public class TrapEnablePanel extends QuasariaPanel {
    QuasariaPanel trapenablePanel = new QuasariaPanel();
    TitledBorder titledBorder1;
    QuasariaPanel trapstatusPanel = new QuasariaPanel();
    TitledBorder titledBorder2;
    /**
     * The casts to QuasariaCheckBoxComponent rely on each of these keys naming a checkbox case in
     * DA.
     */
    QuasariaCheckBoxComponent sendTrap_CableLengthNotOK_TrapEnable_Faults_DA_CheckBox1 = (QuasariaCheckBoxComponent)DA.get("monitor.DA.SendTrap_CableLengthNotOK_TrapEnable_Faults_CheckBox");
    QuasariaCheckBoxComponent faultPresent_CableLengthNotOK_TrapStatus_Faults_DA_CheckBox1 = (QuasariaCheckBoxComponent)DA.get("monitor.DA.FaultPresent_CableLengthNotOK_TrapStatus_Faults_CheckBox");
    QuasariaCheckBoxComponent sendTrap_noLock_TrapEnable_Faults_DA_CheckBox1 = (QuasariaCheckBoxComponent)DA.get("monitor.DA.SendTrap_noLock_TrapEnable_Faults_CheckBox");
    QuasariaCheckBoxComponent faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1 = (QuasariaCheckBoxComponent)DA.get("monitor.DA.FaultPresent_noLock_TrapStatus_Faults_CheckBox");

    public TrapEnablePanel() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Trap Enable");
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Trap Status");
        this.setLayout(null);
        trapenablePanel.setBorder(titledBorder1);
        // The two boxes span x 20 to 206 and x 235 to 421 at the same height, which leaves a
        // 29-pixel gap between them.
        trapenablePanel.setBounds(new Rectangle(20, 44, 186, 118));
        trapenablePanel.setLayout(null);
        trapstatusPanel.setBorder(titledBorder2);
        trapstatusPanel.setBounds(new Rectangle(235, 44, 186, 118));
        trapstatusPanel.setLayout(null);
        sendTrap_CableLengthNotOK_TrapEnable_Faults_DA_CheckBox1.setText("Cable Length Not OK");
        // In each box the Cable Length row sits near y 35 and the No Lock row near y 70, so the
        // two columns line up row by row.
        sendTrap_CableLengthNotOK_TrapEnable_Faults_DA_CheckBox1.setBounds(new Rectangle(25, 35, 145, 25));
        faultPresent_CableLengthNotOK_TrapStatus_Faults_DA_CheckBox1.setText("Cable Length Not OK");
        faultPresent_CableLengthNotOK_TrapStatus_Faults_DA_CheckBox1.setBounds(new Rectangle(25, 36, 154, 25));
        sendTrap_noLock_TrapEnable_Faults_DA_CheckBox1.setText("No Lock");
        sendTrap_noLock_TrapEnable_Faults_DA_CheckBox1.setBounds(new Rectangle(25, 69, 145, 25));
        faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1.setText("No Lock");
        faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1.setBounds(new Rectangle(25, 70, 154, 25));
        // Checkboxes go into the sub-panels only after their bounds are set, because the null
        // layout uses those bounds as they are given.
        this.add(trapenablePanel, null);
        trapenablePanel.add(sendTrap_CableLengthNotOK_TrapEnable_Faults_DA_CheckBox1, null);
        trapenablePanel.add(sendTrap_noLock_TrapEnable_Faults_DA_CheckBox1, null);
        this.add(trapstatusPanel, null);
        trapstatusPanel.add(faultPresent_CableLengthNotOK_TrapStatus_Faults_DA_CheckBox1, null);
        trapstatusPanel.add(faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1, null);
    }
}
