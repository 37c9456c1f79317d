package com.calratro.report;

import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;

public class INReportTest {

    @Test
    public void exportsRowsAndSubReport() throws Exception {
        String pdf = "target/test.pdf", res = "src/test/resources/";
        Example.main(new String[] {"jdbc:h2:mem:t;INIT=CREATE TABLE ITEM(NAME VARCHAR) AS VALUES ('Alpha'), ('Beta')",
            res + "main.jrxml", pdf, "SUB=" + res + "sub.jrxml"});
        String text = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
        assertTrue(text, text.matches("(?s).*Alpha.*Beta.*Sub-report.*"));
    }
}
