/*
 * Builds a two-tab DA configuration pane, with a monitor settings tab and a faults tab, and keeps
 * the monitor tab's video-rate combo in step with the No Lock fault-status checkbox taken from DA.
 * The constructor syncs once, then repeats the same check on each change event from that checkbox.
 */
package com.quasaria.configviews.monitor.DAConfig;

import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaTabbedPaneInterface;
import com.quasaria.prod.config.basecmp.monitor.DA.DA;

import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DAConfigTabPane extends JTabbedPane implements QuasariaTabbedPaneInterface {
    MonitorSettings monitorSettings;
    TrapEnablePanel trapEnablePanel;

    QuasariaCheckBoxComponent faultPresent_noLock_TrapStatus_Faults_DA_CheckBox = (QuasariaCheckBoxComponent)DA.get("monitor.DA.FaultPresent_noLock_TrapStatus_Faults_CheckBox");

    public DAConfigTabPane() {
        this.monitorSettings = new MonitorSettings();
        this.trapEnablePanel = new TrapEnablePanel();

        this.addTab("Monitor Settings", this.monitorSettings);
        this.addTab("Faults", this.trapEnablePanel);

        //initially refresh the Vrate box
        this.VRateSettings();

        //Add a listener on the No Lock fault status to refresh the MonitorSettings panel
        this.faultPresent_noLock_TrapStatus_Faults_DA_CheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                //Refresh the ComboBox
                VRateSettings();
            }
        });
        this.setPreferredSize(new Dimension(770,530));
    }

    /**
     * Maps the checkbox value to a type. A value of 2 picks TYPE_1, and MonitorSettings answers
     * that by setting its video-rate combo to 1. Any other value picks TYPE_2, which that method
     * leaves alone.
     */
    private void VRateSettings() {
        /* Update the video rate according to the No Lock fault status */
        if (faultPresent_noLock_TrapStatus_Faults_DA_CheckBox.getComponentValue() == 2) {
            this.monitorSettings.setVRateVisibility(MonitorSettings.TYPE_1);
        } else {
            this.monitorSettings.setVRateVisibility(MonitorSettings.TYPE_2);
        }
    }

    /**
     * Builds a fresh pane through the constructor instead of copying this one's state.
     */
    public JTabbedPane createCopy() {
        return new DAConfigTabPane();
    }

}
