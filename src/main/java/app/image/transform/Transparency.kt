/*
 * Three transparency constants; the enum carries no behavior of its own.
 */
package app.image.transform

enum class Transparency {

    UNCHANGED,

    TRANSLUCENT,

    OPAQUE,
}
