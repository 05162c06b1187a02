/*
 * Root JAXB binding for an ExportConfiguration document, holding one object per line kind: header,
 * optional customer details, any number of sub-headers, details, optional update details and
 * trailer. The propOrder list fixes the order in which these child elements are written when
 * marshalling, so reordering it changes the output document. Single-valued parts use plain getters
 * and setters and read as null when absent, while the sub-header list is created lazily.
 */
package za.co.sb.payments.common.client.utils.export.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "headerLine",
    "customerDetailsLine",
    "subHeaderLine",
    "detailsLine",
    "updateDetailsLine",
    "trailerLine"
})
@XmlRootElement(name = "ExportConfiguration")
public class ExportConfiguration
{
    // Marked required for the schema, yet the field itself can still be null, for example on a
    // freshly built instance.
    @XmlElement(name = "HeaderLine", required = true)
    protected HeaderLine headerLine;

    // Optional element; null whenever the document has no CustomerDetailsLine.
    @XmlElement(name = "CustomerDetailsLine")
    protected CustomerDetailsLine customerDetailsLine;

    // Each repeated SubHeaderLine element becomes one entry, kept in document order.
    @XmlElement(name = "SubHeaderLine")
    protected List<SubHeaderLine> subHeaderLine;

    @XmlElement(name = "DetailsLine", required = true)
    protected DetailsLine detailsLine;

    @XmlElement(name = "UpdateDetailsLine")
    protected UpdateDetailsLine updateDetailsLine;

    @XmlElement(name = "TrailerLine", required = true)
    protected TrailerLine trailerLine;


    public HeaderLine getHeaderLine()
    { return headerLine; }

    public void setHeaderLine(HeaderLine value) { this.headerLine = value; }


    public CustomerDetailsLine getCustomerDetailsLine()
    { return customerDetailsLine; }

    public void setCustomerDetailsLine(CustomerDetailsLine value) { this.customerDetailsLine = value; }


    // Creates the empty list on first call so callers never get null; with no setter, sub-headers
    // are added to the returned list in place.
    public List<SubHeaderLine> getSubHeaderLine()
    {
        if (subHeaderLine == null) {
            subHeaderLine = new ArrayList<SubHeaderLine>();
        }
        return this.subHeaderLine;
    }


    public DetailsLine getDetailsLine()
    { return detailsLine; }

    public void setDetailsLine(DetailsLine value) { this.detailsLine = value; }


    public UpdateDetailsLine getUpdateDetailsLine()
    { return updateDetailsLine; }

    public void setUpdateDetailsLine(UpdateDetailsLine value) { this.updateDetailsLine = value; }


    public TrailerLine getTrailerLine()
    { return trailerLine; }

    public void setTrailerLine(TrailerLine value) { this.trailerLine = value; }
}
