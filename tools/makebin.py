#!/usr/bin/env python3
"""Builds the game's binary data files from their text sources.

Usage: makebin.py SOURCE_DIR OUT_DIR
Every SOURCE_DIR/NAME.layout (a layout), SOURCE_DIR/NAME.sprite (a sprite package) and
SOURCE_DIR/NAME.terrain (a terrain map, see convert_terrain) becomes OUT_DIR/NAME.bin; a missing
SOURCE_DIR gives nothing. The text and binary formats are described in
README.md ("Layout files", "Sprite packages").
"""
import os
import shlex
import struct
import sys

TYPES = {'panel': 0, 'text': 1, 'textfield': 2, 'button': 3, 'clip': 4, 'list': 5, 'grid': 6,
         'tab': 7, 'page': 8, 'checkbox': 9, 'slider': 10, 'progress': 11, 'number': 12}
HORIZONTAL = {'-': 0, 'L': 1, 'R': 2, 'C': 3}
VERTICAL = {'-': 0, 'T': 16, 'B': 32, 'C': 48}


def utf(s):
    b = s.encode('utf-8')
    return struct.pack('>H', len(b)) + b


def placement(word, where):
    """'LT', 'CC', 'RB'...: the horizontal letter, then the vertical one ('-' for none)."""
    if len(word) != 2 or word[0] not in HORIZONTAL or word[1] not in VERTICAL:
        raise ValueError('%s: bad placement %r (want e.g. LT, CC, RB)' % (where, word))
    return HORIZONTAL[word[0]] | VERTICAL[word[1]]


def convert(path):
    size = None
    rows = []
    with open(path, encoding='utf-8') as f:
        for number, line in enumerate(f, 1):
            words = shlex.split(line, comments=True)
            if not words:
                continue
            where = '%s:%d' % (path, number)
            if words[0] == 'size':
                size = (int(words[1]), int(words[2]))
                continue
            if len(words) < 9:
                raise ValueError('%s: want name type parent w h anchor x y mode [key=value...]' % where)
            rows.append((where, words))
    if size is None:
        raise ValueError('%s: no "size W H" line' % path)
    index = {}
    for i, (where, words) in enumerate(rows):
        if words[0] in index:
            raise ValueError('%s: name %s used twice' % (where, words[0]))
        index[words[0]] = i

    def ref(name, where):
        if name == '-':
            return -1
        if name not in index:
            raise ValueError('%s: unknown component %s' % (where, name))
        return index[name]

    out = struct.pack('>HHH', size[0], size[1], len(rows))
    for i, (where, words) in enumerate(rows):
        name, kind, parent, w, h, anchor, x, y, mode = words[:9]
        opts = {}
        for word in words[9:]:
            key, _, value = word.partition('=')
            opts[key] = value
        if kind not in TYPES:
            raise ValueError('%s: unknown type %s' % (where, kind))
        p = ref(parent, where)
        if p >= i:
            raise ValueError('%s: parent %s must come before its child' % (where, parent))
        flags = (0 if 'hidden' in opts else 1) | (0 if 'disabled' in opts else 2)
        out += struct.pack('>B', TYPES[kind]) + utf(name)
        out += struct.pack('>hhh', p, int(w), int(h))
        out += struct.pack('>hhhh', placement(anchor, where), int(x), int(y), placement(mode, where))
        out += struct.pack('>BB', flags, int(opts.get('color', 255)))
        out += utf(opts.get('image', '')) + utf(opts.get('text', ''))
        if kind == 'list':
            out += struct.pack('>hh', int(opts.get('itemh', 0)), ref(opts.get('template', '-'), where))
        elif kind == 'grid':
            out += struct.pack('>BBhhh', int(opts.get('rows', 1)), int(opts.get('cols', 1)),
                               int(opts.get('cellw', 0)), int(opts.get('cellh', 0)),
                               ref(opts.get('template', '-'), where))
    return out


TRANSFORMS = {'none': 0, 'mirror_rot180': 1, 'mirror': 2, 'rot180': 3}


def convert_sprites(path):
    """anim NAME / frame W H OFFX OFFY / module IMAGE SX SY W H DX DY [TRANSFORM] lines."""
    images = []
    anims = []
    with open(path, encoding='utf-8') as f:
        for number, line in enumerate(f, 1):
            words = shlex.split(line, comments=True)
            if not words:
                continue
            where = '%s:%d' % (path, number)
            if words[0] == 'anim' and len(words) == 2:
                anims.append((words[1], []))
            elif words[0] == 'frame' and len(words) == 5 and anims:
                anims[-1][1].append(([int(w) for w in words[1:]], []))
            elif words[0] == 'module' and len(words) in (8, 9) and anims and anims[-1][1]:
                if words[1] not in images:
                    images.append(words[1])
                transform = TRANSFORMS[words[8]] if len(words) == 9 else 0
                anims[-1][1][-1][1].append([images.index(words[1])] + [int(w) for w in words[2:8]] + [transform])
            else:
                raise ValueError('%s: want anim NAME, frame W H OFFX OFFY or module IMAGE SX SY W H DX DY [TRANSFORM]' % where)
    out = struct.pack('>H', len(images)) + b''.join(utf(i) for i in images)
    out += struct.pack('>H', len(anims))
    for name, frames in anims:
        out += utf(name) + struct.pack('>H', len(frames))
        for box, modules in frames:
            out += struct.pack('>hhhhH', box[0], box[1], box[2], box[3], len(modules))
            for m in modules:
                out += struct.pack('>HhhhhhhB', *m)
    return out


def convert_terrain(path):
    """A terrain map: 'size W H', then 'fill X1 Y1 X2 Y2 TYPE' lines painting the tiles
    X1..X2 x Y1..Y2 (inclusive, later lines over earlier ones) with TYPE 0-15; other tiles are 0.
    Out: W*H 4-bit types, tile (x, y) at index x*H+y, two per byte, the even index in the high
    nibble."""
    size = None
    tiles = None
    with open(path, encoding='utf-8') as f:
        for number, line in enumerate(f, 1):
            words = shlex.split(line, comments=True)
            if not words:
                continue
            where = '%s:%d' % (path, number)
            if words[0] == 'size' and len(words) == 3:
                size = (int(words[1]), int(words[2]))
                tiles = bytearray(size[0] * size[1])
            elif words[0] == 'fill' and len(words) == 6 and size:
                x1, y1, x2, y2, kind = [int(w) for w in words[1:]]
                if not 0 <= kind <= 15:
                    raise ValueError('%s: type %d is not 0-15' % (where, kind))
                for x in range(max(x1, 0), min(x2, size[0] - 1) + 1):
                    for y in range(max(y1, 0), min(y2, size[1] - 1) + 1):
                        tiles[x * size[1] + y] = kind
            else:
                raise ValueError('%s: want size W H first, then fill X1 Y1 X2 Y2 TYPE' % where)
    if size is None:
        raise ValueError('%s: no "size W H" line' % path)
    out = bytearray((len(tiles) + 1) // 2)
    for i, kind in enumerate(tiles):
        out[i // 2] |= kind << 4 if i % 2 == 0 else kind
    return bytes(out)


def main():
    src, dst = sys.argv[1], sys.argv[2]
    if not os.path.isdir(src):
        return
    os.makedirs(dst, exist_ok=True)
    for name in sorted(os.listdir(src)):
        base, ext = os.path.splitext(name)
        if ext in ('.layout', '.sprite', '.terrain'):
            data = {'.layout': convert, '.sprite': convert_sprites, '.terrain': convert_terrain}[ext](os.path.join(src, name))
            with open(os.path.join(dst, base + '.bin'), 'wb') as f:
                f.write(data)


if __name__ == '__main__':
    main()
