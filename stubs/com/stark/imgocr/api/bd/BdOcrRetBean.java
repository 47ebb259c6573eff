// Stand-in for the vendor OCR module's Baidu result bean (not served): plain.
package com.stark.imgocr.api.bd;

public class BdOcrRetBean {
}
