package model;

/**
 * One entry of the language lists: the name shown and the locale language code.
 */
public class Language {
    /**
     * Both fields are final, so an entry never changes once built.
     */
    private final String name;
    private final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
