/*
 * Binds the TrailerLine element through JAXB, holding just the ordered list of
 * ExportFieldDefinition children for the trailer.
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
@XmlRootElement(name = "TrailerLine")
public class TrailerLine
{
    // Null until unmarshalling fills it or the getter creates it.
    @XmlElement(name = "ExportFieldDefinition", required = true)
    protected List<ExportFieldDefinition> exportFieldDefinition;


    // Creates an empty list on first use and hands back the same live list each time; callers edit
    // it directly since there is no setter.
    public List<ExportFieldDefinition> getExportFieldDefinition()
    {
        if (exportFieldDefinition == null) {
            exportFieldDefinition = new ArrayList<ExportFieldDefinition>();
        }
        return this.exportFieldDefinition;
    }
}
