/*
 * Marks a subtype of AdDecisionSource that adds no members of its own.
 */
package ads.policy;

public interface ExtendedAdDecisionSource extends AdDecisionSource{

}
