package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleManager {

   private static Locale currentLocale;

    /***
     * Apply the language selected by the user
     * @param language : language to set
     * @param context : callee context
     */
    public static void setLanguage(String language, Context context) {
        // An empty code is ignored; a null language throws here.
        if(language.equalsIgnoreCase(""))
            return;

        currentLocale = new Locale(language);
        LocaleManager.persistLanguage(context, language);
        Locale.setDefault(currentLocale);

        Configuration configuration = new Configuration();
        // Writing the locale field directly also affects resource lookups for this context only.
        configuration.locale = currentLocale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

    }


    /***
     * Get the language that was saved to shared preferences
     * @param context : application context
     * @return String storing the user preferred language
     */
    public static String getSavedLanguage(Context context) {
        // Falls back to "en" when nothing is stored, so the empty-string branch below runs only if
        // "" was stored explicitly.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString("KEY_LANGUAGE", "en");
    }

    /***
     * Save the app language to shared preferences
     * @param context : application context
     * @param language : selected language
     */
    public static void persistLanguage(Context context, String language){
        saveLanguage(context, language);
    }

    public static void applySavedLanguage(Context context) {

        // saveLanguage refuses empty values, so "" can only come from a value written elsewhere.
        String language = getSavedLanguage(context);
        if (language.equals("")) {
            Configuration configuration = new Configuration();
            Locale currentLocale = Locale.getDefault();
            Locale.setDefault(currentLocale);
            configuration.locale = currentLocale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            return;
        }
        setLanguage(language, context);
    }


    /**
     * Null or empty values are silently skipped, keeping the previous choice.
     */
    public static void saveLanguage ( Context context, String language) {
        if (language != null) {
            if (!language.equals("")) {
                SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                editor.putString("KEY_LANGUAGE", language);
                editor.apply();
                return;
            }
        }

    }




}
