/*
 * Plain implementation of ICheckBoxModel.
 */
package com.quasaria.prod.config.model;

public class CheckBoxModel extends ComponentModel implements ICheckBoxModel {
}
