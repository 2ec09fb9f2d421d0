/*
 * Pairs a recognitionResult with its total, both strings whose getters return "" for null, so
 * total must be parsed before any arithmetic.
 */
package com.obmetra.goodluck.bean;

public class CountLitsInfo {

    private String recognitionResult;
    private String total;

    public String getRecognitionResult() {
        return recognitionResult == null ? "" : recognitionResult;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setRecognitionResult(String recognitionResult) {
        this.recognitionResult = recognitionResult;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
