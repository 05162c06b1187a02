/*
 * Binds the HeaderLine element through JAXB, holding only the ordered list of
 * ExportFieldDefinition children that make up the header.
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
    "exportFieldDefinition"
})
@XmlRootElement(name = "HeaderLine")
public class HeaderLine
{
    // Null until unmarshalling fills it or the getter creates it.
    @XmlElement(name = "ExportFieldDefinition", required = true)
    protected List<ExportFieldDefinition> exportFieldDefinition;


    // Creates an empty list on the first call and returns that same live list afterwards; callers
    // add definitions to it since there is no setter.
    public List<ExportFieldDefinition> getExportFieldDefinition()
    {
        if (exportFieldDefinition == null) {
            exportFieldDefinition = new ArrayList<ExportFieldDefinition>();
        }
        return this.exportFieldDefinition;
    }
}
