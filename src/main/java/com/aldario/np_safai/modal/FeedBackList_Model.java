package com.aldario.np_safai.modal;

/**
 * One earlier feedback with the council's reply; the feedbackList answer holds them in
 * feedbackList.
 */
public class FeedBackList_Model {
    String feedback;
    String reply;
    FeedBackList_Model[] feedbackList;

    public String getFeedback() {
        return feedback;
    }

    public String getReply() {
        return reply;
    }

    public FeedBackList_Model[] getFeedbackList() {
        return feedbackList;
    }
}
