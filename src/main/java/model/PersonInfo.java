/*
 * A mutable holder for one contact, with only the implicit no-argument constructor. It is filled
 * through setters and read through getters. No setter checks or normalises its value, so any field
 * never set stays null, and id stays 0.
 */
package model;

/**
 * One fake-call contact: a row of PersonDatabase's contacts table. imageType "Asset" means image
 * names a bundled file under assets/person/, anything else a file path; favourite is "1" or "0";
 * callType is "video", "audio" or "both".
 */
public class PersonInfo {
    /**
     * 0 until setId is called.
     */
    private int id;
    private String name;
    private String number;
    /**
     * Read together with imageType: it is an asset file name or a file path, depending on that
     * flag.
     */
    private String image;
    private String imageType;
    /**
     * Each media path sits beside a type field, just as image sits beside imageType.
     */
    private String videoPath;
    private String videoType;
    private String voicePath;
    private String voiceType;
    /**
     * Held as text, so callers compare with "1" and "0" rather than testing a boolean.
     */
    private String favourite;
    /**
     * A plain string, so a value outside the three documented ones is stored as given.
     */
    private String callType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
