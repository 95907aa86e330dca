/*
 * Wraps an MSentences list: the count comes straight from it, and getLast wraps the final
 * TextRange from getRanges as a Range.
 */
package vba.word;

import b.u.k.MSentences;
import engine.text.model.TextRange;

import vba.office.OfficeBaseImpl;

public class Sentences extends OfficeBaseImpl {

    private MSentences msentences;

    public Sentences(Application application, Object parent, MSentences msentences) {
        super(application, parent);
        this.msentences = msentences;
    }

    public int getCount(){
        return  msentences.getCount();
    }

    public Range getFirst(){
        return null;
    }

    public Range getLast(){
        // A null or empty array yields null rather than an exception; otherwise the last element
        // becomes a Range with this collection's parent.
        TextRange[] sentences =msentences.getRanges();
        if(sentences==null || sentences.length==0){
            return null;
        }
        TextRange mrange = sentences[sentences.length-1];
        return new Range(getApplication(), getParent(), mrange);
    }

    public Range item(int index){
       return null;
    }
}
