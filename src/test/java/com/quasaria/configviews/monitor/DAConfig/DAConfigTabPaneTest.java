/*
 * Checks the DA pane's layout, the components DA gives and how they follow their shared models. No
 * device is involved: each test sets model values by hand and reads what the components show. All
 * tests share the models held by the DA singleton, so each test starts by putting every value back
 * to 0.
 */
package com.quasaria.configviews.monitor.DAConfig;

import static org.junit.jupiter.api.Assertions.*;

import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.config.basecmp.monitor.DA.DA;
import com.quasaria.prod.config.model.IComponentModel;

import java.awt.Dimension;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DAConfigTabPaneTest {
    @BeforeEach
    void clearDeviceValues() {
        // Only models created so far are reset. Because setValue notifies only on a change, a
        // model already at 0 stays silent.
        DA.getInstance().getModels().forEach(model -> model.setValue(0));
    }

    @Test
    void paneHasMonitorSettingsAndFaultsTabs() {
        DAConfigTabPane pane = new DAConfigTabPane();
        assertEquals(2, pane.getTabCount());
        assertEquals("Monitor Settings", pane.getTitleAt(0));
        assertEquals("Faults", pane.getTitleAt(1));
        assertEquals(new Dimension(770, 530), pane.getPreferredSize());
    }

    @Test
    void daGivesComponentsBoundToOneModelPerKey() {
        // The name is a factory key. The test expects the No Lock status box to be a read-only
        // checkbox whose OID lies under DA.BASE_OID.
        QuasariaCheckBoxComponent check = (QuasariaCheckBoxComponent)DA.get("monitor.DA.FaultPresent_noLock_TrapStatus_Faults_CheckBox");
        assertEquals("No Lock", check.getText());
        assertEquals(DA.BASE_OID + "4.1.1.3.1", check.getComponentModel().getOID());
        assertTrue(check.getComponentModel().isReadOnly());

        QuasariaComboBoxComponent combo = (QuasariaComboBoxComponent)DA.get("monitor.DA.Input_Video_Rate_Monitor_Monitor_ComboBox");
        IComponentModel model = combo.getComponentModel();
        assertEquals("Input Video Rate", model.getComponentLabel());
        assertEquals(DA.BASE_OID + "3.1.1.2", model.getOID());
        assertTrue(model.isReadOnly());
        // Six choices are expected. The first is labelled "Not Valid", and the last has the value
        // 6.
        assertEquals(6, combo.getItemCount());
        assertEquals("Not Valid", combo.getItemAt(0).toString());
        assertEquals(6, combo.getItemAt(5).getValue());

        // A second request for the same key gives a new component bound to the same model, so both
        // always show one value.
        QuasariaComboBoxComponent again = (QuasariaComboBoxComponent)DA.get("monitor.DA.Input_Video_Rate_Monitor_Monitor_ComboBox");
        assertNotSame(combo, again);
        assertSame(model, again.getComponentModel());
        // A name DA does not know is expected to give null.
        assertNull(DA.get("monitor.DA.Unknown_CheckBox"));
    }

    @Test
    void trapStatusIsReadOnlyAndTrapEnableSetsModel() {
        TrapEnablePanel faults = new DAConfigTabPane().trapEnablePanel;
        assertFalse(faults.faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1.isEnabled());
        assertFalse(faults.faultPresent_CableLengthNotOK_TrapStatus_Faults_DA_CheckBox1.isEnabled());
        // Setting the model to 2 ticks the box through the model's change listener, even though
        // the box is disabled.
        faults.faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1.getComponentModel().setValue(2);
        assertTrue(faults.faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1.isSelected());

        QuasariaCheckBoxComponent enable = faults.sendTrap_CableLengthNotOK_TrapEnable_Faults_DA_CheckBox1;
        assertTrue(enable.isEnabled());
        // doClick toggles the box and fires its action listener, which writes 2 and then 1 to the
        // model.
        enable.doClick();
        assertEquals(2, enable.getComponentModel().getValue());
        enable.doClick();
        assertEquals(1, enable.getComponentModel().getValue());
    }

    @Test
    void noLockShowsVideoRateNotValid() {
        IComponentModel noLock = DA.get("monitor.DA.FaultPresent_noLock_TrapStatus_Faults_CheckBox").getComponentModel();
        IComponentModel rate = DA.get("monitor.DA.Input_Video_Rate_Monitor_Monitor_ComboBox").getComponentModel();
        // Value 4 is the 270Mb/s choice. With No Lock at 2, a pane built afterwards still shows
        // "Not Valid".
        rate.setValue(4);
        noLock.setValue(2);
        assertEquals("Not Valid", new DAConfigTabPane().monitorSettings.videorateTextField.getText());

        noLock.setValue(1);
        DAConfigTabPane pane = new DAConfigTabPane();
        assertEquals("270Mb/s", pane.monitorSettings.videorateTextField.getText());
        // Raising No Lock after the pane exists changes the field at once, from "270Mb/s" to "Not
        // Valid".
        noLock.setValue(2);
        assertEquals("Not Valid", pane.monitorSettings.videorateTextField.getText());
    }

    @Test
    void createCopyGivesNewPane() {
        DAConfigTabPane pane = new DAConfigTabPane();
        DAConfigTabPane copy = (DAConfigTabPane)pane.createCopy();
        assertNotSame(pane, copy);
        assertEquals(2, copy.getTabCount());
    }

    @Test
    void readOnlyFieldShowsDashesUntilValueThenItsLabel() {
        MonitorSettings settings = new DAConfigTabPane().monitorSettings;
        // While the model holds 0, which matches no choice, the read-only field shows "--". Value
        // 2 then shows the label "259M/344M".
        assertEquals("--", settings.m310TextField.getText());
        assertFalse(settings.m310TextField.isEditable());
        DA.get("monitor.DA.M310_Status_Monitor_Monitor_ComboBox").getComponentModel().setValue(2);
        assertEquals("259M/344M", settings.m310TextField.getText());
    }
}
