// Stand-in for the vendor OCR module's Baidu retrofit service (not served): plain.
package com.stark.imgocr.api.bd;

public interface BdOcrService {
}
