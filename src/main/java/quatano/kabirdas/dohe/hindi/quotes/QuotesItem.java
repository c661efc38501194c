/*
 * Wraps one doha's text; the text is set at construction and only a getter is exposed.
 */
package quatano.kabirdas.dohe.hindi.quotes;

public class QuotesItem
{
    private String quote;

    public QuotesItem(String quote)
    {
        this.quote = quote;
    }

    public String getQuote()
    {
        return quote;
    }
}
