/*
 * Runs Example end to end on in-memory H2 databases and checks the resulting PDF.
 */
package com.calratro.report;

import static org.junit.Assert.*;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import net.sf.jasperreports.engine.JRException;

import org.junit.Test;

public class INReportTest {

    @Test
    public void exportsRowsAndSubReport() throws Exception {
        String pdf = "target/test.pdf", res = "src/test/resources/";
        // H2's INIT creates and fills ITEM on connect, giving the main report two rows.
        Example.main(new String[] {"jdbc:h2:mem:t;INIT=CREATE TABLE ITEM(NAME) AS VALUES ('Alpha'), ('Beta')",
            res + "main.jrxml", pdf, "SUB=" + res + "sub.jrxml"});
        String text = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
        assertTrue(text.matches("(?s).*Alpha.*Beta.*Sub-report.*"));
        // A database lacking ITEM is expected to make the export throw JRException.
        assertThrows(JRException.class, () -> Example.main(new String[] {"jdbc:h2:mem:x", res + "main.jrxml", pdf}));
    }
}
