/*
 * Shape contract that adds area, perimeter length, an intersection test and BSON serialisation to
 * movement.
 */
package figures.interfaces;

import java.io.Serializable;

import org.bson.Document;

public interface IShape extends IMoveable, Serializable {
    double square() throws Exception;
    double length() throws Exception;
    boolean cross(IShape other) throws Exception;
    Document bsonDocument();
}
