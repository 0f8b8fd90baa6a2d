/*
 * Holds one lesson description as Gson fills it from the JSON keys Description, PDF, Telegram,
 * quiz1 and quiz2, with getters for each field.
 */
package app.stream;

import com.google.gson.annotations.SerializedName;

public class DescriptionItem {
    @SerializedName("Description")
    private String Description;
    @SerializedName("PDF")
    private String PDF;
    @SerializedName("Telegram")
    private String Telegram;

    /**
     * Only the annotation binds the JSON key quiz1 to this field. Renaming the field is harmless,
     * but changing the annotation stops the value from being parsed.
     */
    @SerializedName("quiz1")
    private String quiz1link;

    @SerializedName("quiz2")
    private String quiz2link;


    public String getDescription() {
        return Description;
    }

    public String getPdfLink() {
        return PDF;
    }

    public String getQuiz1Link() {
        return quiz1link;
    }

    public String getQuiz2Link() {
        return quiz2link;
    }

    public String getTelegramLink() {
        return Telegram;
    }

    /**
     * Prints all five fields. Keys missing from the JSON print as null.
     */
    @Override
    public String toString() {
        return "DescriptionItem{" +
                "Description='" + Description + '\'' +
                ", Telegramlink='" + Telegram + '\'' +
                ", PDFlink='" + PDF + '\'' +
                ", quiz1link='" + quiz1link + '\'' +
                ", quiz2link='" + quiz2link + '\'' +
                '}';
    }
}
