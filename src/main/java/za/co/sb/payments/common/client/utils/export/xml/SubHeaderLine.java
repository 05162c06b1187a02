/*
 * Binds one SubHeaderLine element through JAXB; ExportConfiguration holds any number of these in a
 * list. Each has an ordered list of ExportFieldDefinition children and an optional showColumns
 * attribute.
 */
package za.co.sb.payments.common.client.utils.export.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "exportFieldDefinition"
})
@XmlRootElement(name = "SubHeaderLine")
public class SubHeaderLine
{
    // Filled by JAXB through the field; null until unmarshalling or the getter supplies a list.
    @XmlElement(name = "ExportFieldDefinition", required = true)
    protected List<ExportFieldDefinition> exportFieldDefinition;

    // Null when the attribute is absent, so treat it separately from an explicit false.
    @XmlAttribute(name = "showColumns")
    protected Boolean showColumns;


    // Lazily creates and then returns the live list; changes to it are how definitions are added,
    // as no setter exists.
    public List<ExportFieldDefinition> getExportFieldDefinition()
    {
        if (exportFieldDefinition == null) {
            exportFieldDefinition = new ArrayList<ExportFieldDefinition>();
        }
        return this.exportFieldDefinition;
    }

    public Boolean isShowColumns()
    { return showColumns; }

    public void setShowColumns(Boolean value) { this.showColumns = value; }
}
