/*
 * Acts as a lazily created single factory for the DA components used by the configuration panels.
 * The constructor registers each string key against a private integer index. get passes a key to
 * the inherited create through the shared instance. createModel maps a key back to its index
 * through keyMap, and createIndexedModel then builds the matching checkbox or combo model. Each model
 * gets its label, choices, OID suffix and read-only flag. The fault-status checkboxes and both
 * combos are made read-only.
 */
package com.quasaria.prod.config.basecmp.monitor.DA;

import com.quasaria.config.ComponentKey;
import com.quasaria.prod.config.QuasariaBaseComponent;
import com.quasaria.prod.config.QuasariaComboItem;
import com.quasaria.prod.config.factory.ProductComponentFactory;
import com.quasaria.prod.config.model.ICheckBoxModel;
import com.quasaria.prod.config.model.IComboModel;
import com.quasaria.prod.config.model.IComponentModel;

public class DA extends ProductComponentFactory {
    /**
     * This prefix is what getBaseOID returns. Each model below gets only a dotted suffix through
     * setOID.
     */
    public static final String BASE_OID = "1.3.6.1.4.1.6827.50.5.";

    /**
     * The instance is created on the first getInstance call and reused after that.
     */
    private static DA INSTANCE;

    /**
     * These indices serve only as switch cases in createIndexedModel, so they must stay distinct. Each
     * one is bound to its string key in the constructor.
     */
    private static final int FaultPresent_noLock_TrapStatus_Faults_CheckBox = 0;
    private static final int M310_Status_Monitor_Monitor_ComboBox = 1;
    private static final int FaultPresent_CableLengthNotOK_TrapStatus_Faults_CheckBox = 2;
    private static final int SendTrap_noLock_TrapEnable_Faults_CheckBox = 3;
    private static final int SendTrap_CableLengthNotOK_TrapEnable_Faults_CheckBox = 4;
    private static final int Input_Video_Rate_Monitor_Monitor_ComboBox = 5;


    protected DA() {
        super("monitor", "DA");

        // Each key is "monitor.DA." followed by the constant's name, echoing the two names passed
        // to super.
        put("monitor.DA.FaultPresent_noLock_TrapStatus_Faults_CheckBox", FaultPresent_noLock_TrapStatus_Faults_CheckBox);
        put("monitor.DA.M310_Status_Monitor_Monitor_ComboBox", M310_Status_Monitor_Monitor_ComboBox);
        put("monitor.DA.FaultPresent_CableLengthNotOK_TrapStatus_Faults_CheckBox", FaultPresent_CableLengthNotOK_TrapStatus_Faults_CheckBox);
        put("monitor.DA.SendTrap_noLock_TrapEnable_Faults_CheckBox", SendTrap_noLock_TrapEnable_Faults_CheckBox);
        put("monitor.DA.SendTrap_CableLengthNotOK_TrapEnable_Faults_CheckBox", SendTrap_CableLengthNotOK_TrapEnable_Faults_CheckBox);
        put("monitor.DA.Input_Video_Rate_Monitor_Monitor_ComboBox", Input_Video_Rate_Monitor_Monitor_ComboBox);
    }

    public static ProductComponentFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DA();
        }
        return INSTANCE;
    }

    /**
     * This is the static shortcut the panels use. It goes through getInstance, so the first call
     * also creates the factory.
     */
    public static QuasariaBaseComponent get(String name) {
        return getInstance().create(name);
    }

    public IComponentModel createModel(ComponentKey key) {
        Integer i = keyMap.get(key);
        // A key with no registered index yields a null model rather than an exception.
        if (i == null) {
            return null;
        }
        return createIndexedModel(i.intValue(), 0, key);
    }

    /**
     * An index outside the six cases leaves model null, and it is returned that way.
     */
    private IComponentModel createIndexedModel(int i, int variant, ComponentKey key) {
        IComponentModel model = null;
        switch(i) {
            case FaultPresent_noLock_TrapStatus_Faults_CheckBox:
            {
                ICheckBoxModel chkbox_model = createCheck(key);
                chkbox_model.setComponentLabel("No Lock");
                setOID(chkbox_model, "4.1.1.3.1");
                chkbox_model.setReadOnly(true);
                model = chkbox_model;
            }
            break;
            case M310_Status_Monitor_Monitor_ComboBox:
            {
                IComboModel combomodel = createCombo(key);
                // The choice values are the integers the component stores. Here 1 shows 310M and 2
                // shows 259M/344M.
                combomodel.addChoice(new QuasariaComboItem("310M",1));
                combomodel.addChoice(new QuasariaComboItem("259M/344M",2));
                combomodel.setComponentLabel("M310 Status");
                setOID(combomodel,"3.1.1.1");
                combomodel.setReadOnly(true);
                model = combomodel;

            }
            break;
            case FaultPresent_CableLengthNotOK_TrapStatus_Faults_CheckBox:
            {
                ICheckBoxModel chkbox_model = createCheck(key);
                chkbox_model.setComponentLabel("Cable Length Not OK");
                setOID(chkbox_model, "4.1.1.3.2");
                chkbox_model.setReadOnly(true);
                model = chkbox_model;
            }
            break;
            case SendTrap_noLock_TrapEnable_Faults_CheckBox:
            {
                ICheckBoxModel chkbox_model = createCheck(key);
                chkbox_model.setComponentLabel("No Lock");
                setOID(chkbox_model, "4.1.1.2.1");
                model = chkbox_model;
            }
            break;
            case SendTrap_CableLengthNotOK_TrapEnable_Faults_CheckBox:
            {
                ICheckBoxModel chkbox_model = createCheck(key);
                chkbox_model.setComponentLabel("Cable Length Not OK");
                setOID(chkbox_model, "4.1.1.2.2");
                model = chkbox_model;
            }
            break;
            case Input_Video_Rate_Monitor_Monitor_ComboBox:
            {
                IComboModel combomodel = createCombo(key);
                // Value 1 is Not Valid, which is the value MonitorSettings.setVRateVisibility
                // writes for TYPE_1. Values 2 to 6 map to the listed rates in rising order.
                combomodel.addChoice(new QuasariaComboItem("Not Valid",1));
                combomodel.addChoice(new QuasariaComboItem("143Mb/s",2));
                combomodel.addChoice(new QuasariaComboItem("177Mb/s",3));
                combomodel.addChoice(new QuasariaComboItem("270Mb/s",4));
                combomodel.addChoice(new QuasariaComboItem("360Mb/s",5));
                combomodel.addChoice(new QuasariaComboItem("540Mb/s",6));
                combomodel.setComponentLabel("Input Video Rate");
                setOID(combomodel,"3.1.1.2");
                combomodel.setReadOnly(true);
                model = combomodel;
            }
            break;
        }
        return model;

    }

    public String getBaseOID() {
        return BASE_OID;
    }
}
