/*
 * Callback contract with one method, updateView, which receives an id and its value.
 */
package com.aldario.np_safai.listener;

public interface UpdateListener {
	public void updateView(String id, String value);
}
