// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): display texts of the common codes
// of the EU value sets; an unknown code is shown as itself.
package ehn.techiop.hcert.kotlin.data

object ValueSets {

    private val displays = mapOf(
        "840539006" to "COVID-19",
        "1119349007" to "SARS-CoV-2 mRNA vaccine",
        "1119305005" to "SARS-CoV-2 antigen vaccine",
        "J07BX03" to "covid-19 vaccines",
        "EU/1/20/1528" to "Comirnaty",
        "EU/1/20/1507" to "Spikevax",
        "EU/1/21/1529" to "Vaxzevria",
        "EU/1/20/1525" to "COVID-19 Vaccine Janssen",
        "ORG-100030215" to "Biontech Manufacturing GmbH",
        "ORG-100031184" to "Moderna Biotech Spain S.L.",
        "ORG-100001699" to "AstraZeneca AB",
        "ORG-100001417" to "Janssen-Cilag International",
        "LP6464-4" to "Nucleic acid amplification with probe detection",
        "LP217198-3" to "Rapid immunoassay",
        "260415000" to "Not detected",
        "260373001" to "Detected",
    )

    fun entry(key: String): ValueSetEntryAdapter {
        val display = displays[key]
        return ValueSetEntryAdapter(key, ValueSetEntry(display ?: key, "en", display != null, "", ""))
    }
}
