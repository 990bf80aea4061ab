package com.aldario.np_safai.modal;

/**
 * The body of a feedback request.
 */
public class Feedback {
    String user_id;
    String feedback;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
