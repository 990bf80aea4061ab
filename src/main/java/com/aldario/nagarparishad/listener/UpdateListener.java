/*
 * Callback contract that hands an implementer a single key and value string pair.
 */
package com.aldario.nagarparishad.listener;

public interface UpdateListener {


    void updateView(String Key,String Value);
}
