/*
 * The model of a checkbox: value 2 is ticked, 1 is clear.
 */
package com.quasaria.prod.config.model;

public interface ICheckBoxModel extends IComponentModel {
}
