/*
 * Registry of factory methods that JAXB finds through the XmlRegistry annotation when building a
 * context for this package; each of the eight methods returns a new, empty instance of one bound
 * class.
 */
package za.co.sb.payments.common.client.utils.export.xml;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Keeps no state, so one instance serves any number of create calls.
     */
    public ObjectFactory()
    {
    }

    public HeaderLine createHeaderLine()
    {
        return new HeaderLine();
    }

    public ExportFieldDefinition createExportFieldDefinition()
    {
        return new ExportFieldDefinition();
    }

    public SubHeaderLine createSubHeaderLine()
    {
        return new SubHeaderLine();
    }

    /**
     * The returned configuration has every part null and its sub-header list not yet created.
     */
    public ExportConfiguration createExportConfiguration()
    {
        return new ExportConfiguration();
    }

    public CustomerDetailsLine createCustomerDetailsLine()
    {
        return new CustomerDetailsLine();
    }

    public DetailsLine createDetailsLine()
    {
        return new DetailsLine();
    }

    public UpdateDetailsLine createUpdateDetailsLine()
    {
        return new UpdateDetailsLine();
    }

    public TrailerLine createTrailerLine()
    {
        return new TrailerLine();
    }
}
