/*
 * Mutable holder for one notification's data, with a getter and setter for each of its twenty
 * fields and no logic beyond plain assignment. The class declares no constructor, so the default
 * one leaves every String null and every int or long 0 until a setter runs. Nothing validates or
 * converts the values.
 */
package com.aldario.np_safai.modal;

public class NotificationsModel {
    private String FilePath;
    private String SenderIcon;
    private String Message;
    /**
     * Points is kept as text, so a caller doing arithmetic must parse it first.
     */
    private String Points;
    private String MessageType;
    private String SponseredBy;
    private String SponserIcon;

    private String RefID;
    private String MsgID;
    /**
     * isViewed and isReplied are plain ints, so any value is accepted, and the class gives no
     * meaning to particular numbers.
     */
    private int isViewed;
    private String SenderID;
    private String SenderName;
    private String Reply;
    private String Heading;
    private String Validity;

    private int isReplied;
    private String replyMessage;

    /**
     * Both timestamps are raw longs, and the class fixes no unit or epoch for them.
     */
    private long createTime;
    private int notificationCount;
    private long viewedTime;

    /**
     * Getters return fields exactly as stored, so a String that was never set comes back null.
     */
    public String getSenderID() {
        return SenderID;
    }

    /**
     * The capitalized fields differ in case from their parameters, so no this. is needed. Renaming
     * a parameter to match its field would turn the line into a self-assignment, and the setter
     * would silently do nothing.
     */
    public void setSenderID(String senderID) {
        SenderID = senderID;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String reply) {
        Reply = reply;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getValidity() {
        return Validity;
    }

    public void setValidity(String validity) {
        Validity = validity;
    }

    public String getSenderIcon() {
        return SenderIcon;
    }

    public void setSenderIcon(String senderIcon) {
        SenderIcon = senderIcon;
    }

    public String getMsgID() {
        return MsgID;
    }

    public void setMsgID(String msgID) {
        MsgID = msgID;
    }

    public String getRefID() {
        return RefID;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getSponseredBy() {
        return SponseredBy;
    }

    public void setSponseredBy(String sponseredBy) {
        SponseredBy = sponseredBy;
    }

    public String getSponserIcon() {
        return SponserIcon;
    }

    public void setSponserIcon(String sponserIcon) {
        SponserIcon = sponserIcon;
    }

    public int getIsViewed() {
        return isViewed;
    }

    /**
     * Fields named in lower case are shadowed by their parameters, which is why these setters
     * write through this.
     */
    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }


    public int getIsReplied() {
        return isReplied;
    }

    public void setIsReplied(int isReplied) {
        this.isReplied = isReplied;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public long getViewedTime() {
        return viewedTime;
    }

    public void setViewedTime(long viewedTime) {
        this.viewedTime = viewedTime;
    }
}
