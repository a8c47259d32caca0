/*
 * Loads the emoji list from the bundled emojis.json resource once, during class initialization,
 * and builds lookups from it: each tag maps to the set of entries carrying it and each alias maps
 * to a single entry. A TaggedHandler is then built over the full list, after which that list is
 * sorted.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EmojiRegistry {
    public static final ArrayList allEmojis;
    public static final TaggedHandler emojiIndex;
    public static final HashMap emojisByAlias;
    public static final HashMap emojisByTag;

    static {
        HashMap hashMap = new HashMap();
        emojisByAlias = hashMap;
        HashMap hashMap2 = new HashMap();
        emojisByTag = hashMap2;
        try {
            InputStream resourceAsStream = SdkUtils.class.getResourceAsStream("/emojis.json");
            allEmojis = SdkUtils.parseEmojis(resourceAsStream);
            Iterator it = ((ArrayList) allEmojis).iterator();
            while (it.hasNext()) {
                EmojiEntry entry = (EmojiEntry) it.next();
                for (String str : (List<String>) entry.tags) {
                    // Creates a tag's set the first time the tag is seen; being a HashSet, it
                    // holds an entry only once per tag.
                    if (hashMap2.get(str) == null) {
                        hashMap2.put(str, new HashSet());
                    }
                    ((Set) hashMap2.get(str)).add(entry);
                }
                Iterator it2 = ((List<String>) entry.aliases).iterator();
                while (it2.hasNext()) {
                    // A repeated alias overwrites the earlier mapping, so the last entry listed
                    // with it wins.
                    hashMap.put((String) it2.next(), entry);
                }
            }
            // Built while the list is still in file order; Collections.sort on the next line
            // reorders allEmojis in place.
            emojiIndex = new TaggedHandler(allEmojis);
            Collections.sort(allEmojis, new ModelComparator(5));
            resourceAsStream.close();
        } catch (IOException e) {
            // A read failure becomes a RuntimeException, which fails class initialization and
            // leaves the registry unusable.
            throw new RuntimeException(e);
        }
    }
}
