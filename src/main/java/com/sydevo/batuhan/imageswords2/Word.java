package com.sydevo.batuhan.imageswords2;

/**
 * The word of a level in both languages.
 */
class Word {

    /**
     * Both words are kept, and answerWord picks one by AnaSayfa.language.
     */
    final String turkishWord;
    final String englishWord;

    Word(String turkishWord, String englishWord) {
        this.turkishWord = turkishWord;
        this.englishWord = englishWord;
    }
}
