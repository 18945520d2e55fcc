// Stand-in for kotlinx.serialization.json's JsonImpl: a Json built from a configuring lambda.
package unnamed;

/** JSON format whose settings were set by a configure function (see JsonFormats.create). */
public final class ConfiguredJsonFormat extends JsonFormat {
    public ConfiguredJsonFormat(JsonSettings settings) {
        super(settings);
    }
}
