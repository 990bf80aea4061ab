package com.aldario.np_safai.modal;

/**
 * A row of ProfileUpdateAdapter; the row shows the stored user, so it carries nothing itself.
 */
public class ProfileUpdate_Model {
}
