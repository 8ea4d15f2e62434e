package com.sydevo.batuhan.imageswords2;

import static com.sydevo.batuhan.imageswords2.GameScreenTest.sorted;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PuzzleWordTest {

    // a generator that runs again on the same word must not wait forever for a free index
    @Test(timeout = 10000)
    public void oneWordShufflesAgainInEitherLanguage() {
        PuzzleWord word = new PuzzleWord("ELMA", "ELMA", "BCDKRSTU", "APPLE", "BDGKRSU");
        // Either language must return the word's letters plus its extras, 12 in all, in any order.
        assertEquals(sorted("ELMABCDKRSTU"), sorted(word.generateFirstLetters(12)));
        assertEquals(sorted("APPLEBDGKRSU"), sorted(word.generateSecondLetters(12)));
    }
}
