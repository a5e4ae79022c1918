/*
 * Adds no members, so it only gives the ConsentRecordStore write contract a second name.
 */
package privacy;

public interface ConsentRecordRepository extends ConsentRecordStore {}
