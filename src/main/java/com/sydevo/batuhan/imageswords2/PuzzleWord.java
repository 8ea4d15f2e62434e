/*
 * Holds one puzzle's answer and four strings of candidate letters, and produces two shuffled tile
 * strings from them. Each generator joins two of the letter strings. It then draws random indexes
 * 0..11, rejecting repeats, until twelve distinct ones are picked, and appends the character at
 * each. The result is a permutation of the first twelve characters of the joined string. Both
 * generators reset and fill the shared usedIndexes array, so one instance must not run them at the
 * same time.
 */
package com.sydevo.batuhan.imageswords2;

import java.util.Arrays;
import java.util.Random;

public class PuzzleWord {
    public String answer;
    public String letterSetA;
    public String letterSetB;
    public String letterSetC;
    public String letterSetD;
    /**
     * Twelve slots, one per pick, set to -1 at the start of each generator so that no real index
     * 0..11 counts as used yet.
     */
    int[] usedIndexes = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

    public PuzzleWord(String answer, String letterSetA, String letterSetB, String letterSetC, String letterSetD) {
        this.answer = answer;
        this.letterSetA = letterSetA;
        this.letterSetB = letterSetB;
        this.letterSetC = letterSetC;
        this.letterSetD = letterSetD;
    }

    /**
     * This scans all twelve slots. Unfilled slots hold -1, which no draw produces, so only indexes
     * picked so far count as used.
     */
    private boolean isUnusedIndex(int index) {
        for (int usedIndex : usedIndexes) {
            if (usedIndex == index) {
                return false;
            }
        }
        return true;
    }

    public String getLetterSetA() {
        return this.letterSetA;
    }

    public String generateFirstLetters(int tileCount) {
        // The joined string needs at least 12 characters, or charAt below throws
        // StringIndexOutOfBoundsException for a drawn index past its end.
        String firstLetters = letterSetA + letterSetB;
        Arrays.fill(usedIndexes, -1);
        Random random = new Random();
        int nextIndex;
        // tileCount only sets the builder's initial capacity; the loop always appends twelve
        // characters.
        StringBuilder sb = new StringBuilder(tileCount);

        for (int i = 0; i < 12; ++i) {
            nextIndex = random.nextInt(12);
            if (isUnusedIndex(nextIndex)) {
                usedIndexes[i] = nextIndex;
                char nextChar = firstLetters.charAt(nextIndex);
                sb.append(nextChar);
            } else {
                // A repeated index undoes the increment so that slot i is retried. For example, if
                // 5 is drawn again at i=3, i drops to 2 and the loop returns to 3 for a fresh
                // draw. The last pick averages 12 draws.
                --i;
            }
        }
        return sb.toString();
    }

    public String generateSecondLetters(int tileCount) {
        // This uses the same rejection-sampling shuffle as generateFirstLetters, over the third
        // and fourth letter strings.
        String secondLetters = letterSetC + letterSetD;
        Arrays.fill(usedIndexes, -1);
        Random random = new Random();
        int nextIndex;
        StringBuilder sb = new StringBuilder(tileCount);

        for (int i = 0; i < 12; ++i) {
            nextIndex = random.nextInt(12);
            if (isUnusedIndex(nextIndex)) {
                usedIndexes[i] = nextIndex;
                char nextChar = secondLetters.charAt(nextIndex);
                sb.append(nextChar);
            } else {
                --i;
            }
        }
        return sb.toString();
    }
}
