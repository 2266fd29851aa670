/*
 * Names one component of a product factory. Keys made from equal names are equal, so a key built
 * by create finds the index that put stored under the same name.
 */
package com.quasaria.config;

public class ComponentKey {
    private final String name;

    public ComponentKey(String name) {
        this.name = name;
    }

    public boolean equals(Object other) {
        return other instanceof ComponentKey && name.equals(((ComponentKey)other).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
