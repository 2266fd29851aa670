/*
 * Base of the product component factories. A subclass registers its keys with put and builds each
 * model in createModel. create makes the model of a key once and keeps it, and every call returns a
 * new component bound to that model, so all components of one key follow one value.
 */
package com.quasaria.prod.config.factory;

import com.quasaria.config.ComponentKey;
import com.quasaria.prod.config.QuasariaBaseComponent;
import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.config.model.CheckBoxModel;
import com.quasaria.prod.config.model.ComboModel;
import com.quasaria.prod.config.model.ICheckBoxModel;
import com.quasaria.prod.config.model.IComboModel;
import com.quasaria.prod.config.model.IComponentModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProductComponentFactory {
    protected Map<ComponentKey, Integer> keyMap = new HashMap<>();
    private final Map<ComponentKey, IComponentModel> models = new LinkedHashMap<>();

    /**
     * The product family and product name; the subclass's keys already start with both.
     */
    protected ProductComponentFactory(String family, String product) {
    }

    protected void put(String name, int index) {
        keyMap.put(new ComponentKey(name), index);
    }

    public QuasariaBaseComponent create(String name) {
        IComponentModel model = models.computeIfAbsent(new ComponentKey(name), this::createModel);
        if (model instanceof ICheckBoxModel) {
            return new QuasariaCheckBoxComponent((ICheckBoxModel)model);
        }
        if (model instanceof IComboModel) {
            return new QuasariaComboBoxComponent((IComboModel)model);
        }
        return null;
    }

    /**
     * The models made so far, in the order they were first asked for.
     */
    public Collection<IComponentModel> getModels() {
        return models.values();
    }

    protected ICheckBoxModel createCheck(ComponentKey key) {
        return new CheckBoxModel();
    }

    protected IComboModel createCombo(ComponentKey key) {
        return new ComboModel();
    }

    protected void setOID(IComponentModel model, String suffix) {
        model.setOID(getBaseOID() + suffix);
    }

    public abstract IComponentModel createModel(ComponentKey key);

    public abstract String getBaseOID();
}
