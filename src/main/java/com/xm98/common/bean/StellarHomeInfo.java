/*
 * Groups interest data: a list of hobbies, each with its own tag list, and a separate list of
 * tags. The outer class is not parcelable. Hobby parcels its id, name and tags, writing the tags
 * as a typed list that Tag.CREATOR reads back. Tag parcels four fields but compares by id alone,
 * so tags from different lists match by id even when their names or colours differ.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 兴趣星球: the hobbies of the planet, each with its tags, and the user's tags.
 */
public class StellarHomeInfo {

    private List<Hobby> hobbies;
    private List<Tag> tags;

    public List<Hobby> getHobbies() {
        return hobbies;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * 兴趣 (a hobby planet) with the tags chosen in it.
     */
    public static class Hobby implements Parcelable {

        private int id;
        private String name;
        private List<Tag> tags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public Hobby() {
        }

        protected Hobby(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // createTypedArrayList pairs with writeTypedList in writeToParcel. A null tags list is
            // written as null and comes back as null, not as an empty list.
            tags = in.createTypedArrayList(Tag.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeTypedList(tags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Hobby> CREATOR = new Creator<Hobby>() {
            @Override
            public Hobby createFromParcel(Parcel source) {
                return new Hobby(source);
            }

            @Override
            public Hobby[] newArray(int size) {
                return new Hobby[size];
            }
        };
    }

    /**
     * 标签, drawn in its own colours ("#RRGGBB").
     */
    public static class Tag implements Parcelable, Serializable {

        private int id;
        private String name;
        private String bg_color;
        private String font_color;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBgColor() {
            return bg_color;
        }

        public String getFontColor() {
            return font_color;
        }

        public Tag() {
        }

        /** A tag is the same tag in every answer that carries it: the tag editor finds the planet's tags among the hot ones by it. */
        @Override
        public boolean equals(Object o) {
            // Two tags with id 7 are equal even if their names or colours differ. contains,
            // indexOf and remove on a tag list rely on this.
            return o instanceof Tag && ((Tag) o).id == id;
        }

        @Override
        public int hashCode() {
            // Uses the id as the hash, so equal tags share a hash. This keeps HashSet and HashMap
            // lookups in step with equals.
            return id;
        }

        /**
         * Reads the fields in writeToParcel order: id, name, background colour, font colour.
         */
        protected Tag(Parcel in) {
            id = in.readInt();
            name = in.readString();
            bg_color = in.readString();
            font_color = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(bg_color);
            dest.writeString(font_color);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel source) {
                return new Tag(source);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };
    }
}
