// Stand-in for the vendor OCR module's result bean (not served): plain.
package com.stark.imgocr.api.bean;

public class OcrRetBean {
    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
