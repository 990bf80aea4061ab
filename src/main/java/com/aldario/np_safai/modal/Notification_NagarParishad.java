/*
 * Carries one notification's message, title, subtitle, ticker text, icons, type and its vibrate
 * and sound settings. All nine are Strings with a plain getter and setter each, with no checks or
 * defaults.
 */
package com.aldario.np_safai.modal;

/**
 * One push notification as NotificationTable stores it.
 */
public class Notification_NagarParishad {
    String message;
    String title;
    String subtitle;
    String tickerText;
    /**
     * vibrate and sound are text, not booleans, so each reader must interpret the stored text
     * itself.
     */
    String vibrate;
    String sound;
    /**
     * Both icon fields hold text rather than bitmaps or resource ids.
     */
    String largeIcon;
    String smallIcon;
    /**
     * type is free text; nothing here limits its values.
     */
    String type;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    public String getVibrate() {
        return vibrate;
    }

    public void setVibrate(String vibrate) {
        this.vibrate = vibrate;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
