/*
 * Builds the app's built-in quote data from one static table. Each row of CATEGORIES holds a
 * category name followed by its statuses, and load() turns row i into a category map in categories
 * and a list of status maps at the same index of statuses, pairing the name with the drawable
 * LOGOS[i]. Both lists stay empty until load() runs. getColor resolves a colour through the static
 * MyApplication instance.
 */
package app.model;

import com.obladex.kostosms.MyApplication;
import com.obladex.kostosms.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's built-in data: categories ("category_name", "logo" = a drawable id as text) and, at
 * the same index, each category's statuses ("id", "status").
 */
public final class AppData {

    /**
     * Raw list of HashMap entries; entry i here belongs with entry i of statuses, which holds that
     * category's statuses.
     */
    public static final ArrayList categories = new ArrayList();
    public static final ArrayList statuses = new ArrayList();

    /**
     * Column 0 of each row is the category name and the remaining columns are its statuses, so
     * rows may differ in length; each row needs a logo at the same index in LOGOS.
     */
    private static final String[][] CATEGORIES = {
        {"Love", "Your smile is my favourite place.", "Every love story is beautiful, but ours is my favourite.",
            "You are my today and all of my tomorrows.", "In a sea of people, my eyes will always search for you.",
            "I love you more than yesterday, less than tomorrow.", "Home is wherever I am with you.",
            "You had me at hello.", "Together is a wonderful place to be.", "With you, every day is a good day."},
        {"Sad", "Some goodbyes hurt more than others.", "Tears are words the heart can't say.",
            "I miss who I was before it all.", "Alone again, but learning.", "Silence says what words cannot.",
            "The hardest part is letting go.", "Broken, but still standing.", "Memories are all I have left."},
        {"Friendship", "A friend is someone who knows you and stays anyway.", "Good friends are like stars.",
            "Friends are the family we choose.", "Side by side or miles apart, friends stay close at heart.",
            "True friends never leave.", "Life is better with friends.", "My friends are my strength.",
            "Thanks for being my person."},
        {"Motivation", "Dream big, work hard.", "Small steps every day.", "Believe you can and you're halfway there.",
            "Stay focused and never give up.", "Doubt kills more dreams than failure.", "Make today count.",
            "Great things take time.", "Be stronger than your excuses."},
        {"Funny", "I'm not lazy, I'm on energy-saving mode.", "My bed is a magical place where I remember everything I forgot to do.",
            "I need a six-month vacation twice a year.", "Running late is my cardio.", "Coffee first, questions later.",
            "I followed my heart and it led me to the fridge.", "Life is short, smile while you still have teeth.",
            "I am on a seafood diet: I see food and I eat it."},
        {"Good Morning", "Good morning! Make it a great day.", "Rise and shine, a new day is here.",
            "Every morning is a new beginning.", "Wake up with determination, go to bed with satisfaction.",
            "Morning coffee and good vibes.", "Start your day with a smile.", "Today is a gift, open it.",
            "Good morning, sunshine!"},
    };

    /**
     * Indexed in step with CATEGORIES: load() reads LOGOS[i] for every row, so a row added without
     * a logo throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] LOGOS = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3,
        R.drawable.logo_4, R.drawable.logo_5, R.drawable.logo_6};

    /**
     * Fills categories and statuses; a second call builds the same lists again rather than adding
     * to them.
     */
    public static void load() {
        categories.clear();
        statuses.clear();
        for (int i = 0; i < CATEGORIES.length; i++) {
            HashMap category = new HashMap();
            category.put("category_name", CATEGORIES[i][0]);
            // Stored as text, so a reader has to parse it back into an int resource id.
            category.put("logo", String.valueOf(LOGOS[i]));
            categories.add(category);
            ArrayList categoryStatuses = new ArrayList();
            // Starts at 1 to skip the category name in column 0.
            for (int j = 1; j < CATEGORIES[i].length; j++) {
                HashMap status = new HashMap();
                // Ids stay unique across categories while a row has fewer than 100 statuses: the
                // first status of Love (i = 0, j = 1) gets 101, and the third of Sad (i = 1, j =
                // 3) gets 203.
                status.put("id", String.valueOf((i + 1) * 100 + j));
                status.put("status", CATEGORIES[i][j]);
                categoryStatuses.add(status);
            }
            statuses.add(categoryStatuses);
        }
    }

    /**
     * The colour value of a colour resource, where the colour pickers start.
     */
    public static int getColor(int colorRes) {
        // Goes through the static application instance, so it throws a NullPointerException if
        // called before MyApplication.onCreate has stored that instance.
        return MyApplication.instance.getResources().getColor(colorRes);
    }
}
